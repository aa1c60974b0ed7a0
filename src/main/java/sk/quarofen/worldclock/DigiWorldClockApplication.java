/*
 * Application that, once Hilt injection is done, starts a long-lived collection of a configuration
 * flow inside the injected application scope, running a theme-applying action on the main
 * dispatcher. It also serves as WorkManager's configuration provider by handing back an injected
 * Configuration. Every field here is filled by the generated parent's onCreate, so none may be
 * read before that runs.
 */
package sk.quarofen.worldclock;

import app.appconfig.AppConfiguration;

import app.appstate.ActivityLifecycleTracker;

import app.config.ConfigRepository;

import androidx.work.Configuration;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.CoroutineScope;

import app.di.ApplyThemeSuspend;

import dispatch.MainDispatcher;

import flow.CollectionAction;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Intrinsics;


public final class DigiWorldClockApplication extends Hilt_DigiWorldClockApplication implements Configuration.Provider {
    /**
     * Stays null until the parent's onCreate assigns it, and getWorkManagerConfiguration throws if
     * it is read before that.
     */
    public Configuration startupTasks;
    public ActivityLifecycleTracker preferencesRepository;
    public AppConfiguration appConfiguration;
    public MainDispatcher mainDispatcher;

    @Override // android.app.Application
    public final void onCreate() {
        // Must come first, because the parent assigns every field read below before it delegates
        // further up.
        super.onCreate();
        AppConfiguration appConfiguration = this.appConfiguration;
        if (appConfiguration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appConfiguration");
            throw null;
        }
        Flow themeFlow = ((ConfigRepository) appConfiguration).configStore;
        // Pairs the configStore flow with the ApplyThemeSuspend action built for this application.
        CollectionAction collectionAction = new CollectionAction(themeFlow, new ApplyThemeSuspend(this, null), 2);
        MainDispatcher mainDispatcher = this.mainDispatcher;
        if (mainDispatcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainDispatcher");
            throw null;
        }
        // flowOn moves everything upstream, the action included, onto the main dispatcher whatever
        // dispatcher the launching scope uses.
        Flow collectedFlowFlowOn = FlowKt.flowOn(collectionAction, mainDispatcher);
        CoroutineScope appCoroutineScope = applicationScope;
        if (appCoroutineScope != null) {
            // launchIn returns at once, and the collection keeps running until applicationScope is
            // cancelled.
            FlowKt.launchIn(collectedFlowFlowOn, appCoroutineScope);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applicationScope");
            throw null;
        }
    }

    /**
     * The WorkManager configuration the generated parent injected: its worker factory builds the
     * widget workers (WorkManager asks the Application for it, being a Configuration.Provider).
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        Configuration configuration = this.startupTasks;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startupTasks");
            throw null;
        }
        return configuration;
    }
}
