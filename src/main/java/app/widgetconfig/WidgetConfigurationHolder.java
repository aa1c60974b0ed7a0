/*
 * Pairs a configurations list with a widget settings repository, holding both as non-null public
 * fields that are fixed at construction.
 */
package app.widgetconfig;

import kotlin.jvm.internal.Intrinsics;

import app.config.ConfigurationsList;

import widgetsettings.WidgetSettingsRepository;

public final class WidgetConfigurationHolder {

    public final ConfigurationsList configurationsList;

    public final WidgetSettingsRepository widgetConfigurationService;

    /**
     * Both arguments are checked before assignment, so a null throws. The repository's check
     * reports the name widgetConfigurationService, matching the field rather than the parameter.
     */
    public WidgetConfigurationHolder(ConfigurationsList configurationsList, WidgetSettingsRepository widgetSettingsRepository) {
        Intrinsics.checkNotNullParameter(configurationsList, "configurationsList");
        Intrinsics.checkNotNullParameter(widgetSettingsRepository, "widgetConfigurationService");
        this.configurationsList = configurationsList;
        this.widgetConfigurationService = widgetSettingsRepository;
    }
}
