/*
 * Creates the widget workers for WorkManager. The worker map from ProviderFactory case 4 leads to
 * one ScopedFactory per worker class. create() then builds that worker from the context and
 * parameters WorkManager passes in, plus singletons read through the factory's app component.
 */
package app.di;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.analytics.AnalyticsHelper;
import app.config.ConfigurationsList;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.widget.worker.FinalizeWidgetConfigurationWorker;
import sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker;
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker;
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockInstanceIdWorker;

import widgetsettings.WidgetSettingsRepository;
import widgetupdate.WidgetClockUpdater;

public final class ScopedFactory implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Used here only to reach appComponent; its caseId and switchIndex take no part in create().
     */
    public final ProviderFactory factory;

    /**
     * Selects the worker: 0 to 2 each pick their own case, and every other value falls to the
     * single-instance worker.
     */
    public final int key;

    public ScopedFactory(ProviderFactory factory, int key) {
        this.key = key;
        this.factory = factory;
    }

    /**
     * Builds the worker of this key with its dependencies from the singleton component (what Hilt's
     * generated assisted factory of each @HiltWorker does): 0 finalize configuration, 1 remove
     * configurations, 2 update all clock instances, 3 update one clock instance.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters params) {
        AppComponent component = factory.appComponent;
        // Fetched before the switch because all four workers take the WidgetSettingsRepository of
        // key 8.
        WidgetSettingsRepository widgetSettings = (WidgetSettingsRepository) component.dataStoreProvider.get();
        switch (key) {
            case 0:
                return new FinalizeWidgetConfigurationWorker(context, params, AnalyticsHelper.getDispatcher(),
                        (ConfigurationsList) component.timeFormatterProvider.get(), widgetSettings);
            case 1:
                return new RemoveWidgetConfigurationsWorker(context, params, widgetSettings);
            case 2:
                // Keys 2 and 3 both look up the AppWidgetManager and take the WidgetClockUpdater
                // of key 13.
                return new UpdateWidgetDigitalClockAllInstancesWorker(context, params, appWidgetManager(component),
                        (WidgetClockUpdater) component.billingRepoProvider.get(), widgetSettings);
            default:
                return new UpdateWidgetDigitalClockInstanceIdWorker(context, params, appWidgetManager(component),
                        (WidgetClockUpdater) component.billingRepoProvider.get(), widgetSettings);
        }
    }

    private static AppWidgetManager appWidgetManager(AppComponent component) {
        // Resolves the manager from the application context, not from the context argument passed
        // to create().
        AppWidgetManager manager = AppWidgetManager.getInstance(component.application.context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");
        return manager;
    }
}
