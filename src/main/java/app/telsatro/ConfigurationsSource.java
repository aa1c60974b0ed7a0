package app.telsatro;

import N5.t_2;

import Q5.a0_2;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;

import widgets.ClockWidget;
import app.config.ConfigurationsList;

import app.config.AppConfigurationsRepository;
import app.config.WidgetPreferences;

import app.flow.CombinedFlow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


/**
 * @brief Source of observable flow for multiple configurations.
 * Combines the flows of all configurations into a single flow.
 *
 * @param scope
 * Scope passed to the flow builder.
 *
 * @param configurationsList
 * Configurations list to build flow from.
 */
public final class ConfigurationsSource {

    public final t_2 scope;
    public final ConfigurationsList configurationsList;

    public ConfigurationsSource(t_2 scope, ConfigurationsList configurationsList) {
        super();

        // Only the list is null-checked; scope is stored as given.
        Intrinsics.checkNotNullParameter(configurationsList, "configurationsList");

        this.scope = scope;
        this.configurationsList = configurationsList;
    }

    public final Flow buildFlow() {

        // The list must be an AppConfigurationsRepository, otherwise this cast throws
        // ClassCastException.
        final List<ClockWidget> configurations = ((AppConfigurationsRepository) this.configurationsList).getConfigurations();

        final ArrayList flows = new ArrayList(CollectionsKt.collectionSizeOrDefault(configurations, 10));
        Iterator it = configurations.iterator();
        while (it.hasNext()) {
            // Each widget must also be a WidgetPreferences. Flows keep the order of the
            // configurations, so the combined values follow that order.
            flows.add(((WidgetPreferences) (ClockWidget) it.next()).configurationFlow);
        }

        // An empty configuration list gives a combined flow with no source flows.
        return a0_2.l(
                new CombinedFlow((Flow[]) CollectionsKt.toList(flows).toArray(new Flow[0]), 1),
                this.scope
        );
    }
}
