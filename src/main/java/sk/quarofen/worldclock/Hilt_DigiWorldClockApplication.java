/*
 * Generated application base that performs field injection once, at the start of onCreate, before
 * handing control to BaseUiApplication. A component manager built from a SwitchingProvider
 * supplies the application component. onCreate casts it to AppComponent, copies each provider's
 * instance into a field of DigiWorldClockApplication, and then takes the main dispatcher from a
 * static holder.
 */
package sk.quarofen.worldclock;

import app.appconfig.AppConfiguration;

import app.appstate.ActivityLifecycleTracker;
import app.appstate.ProcessLifecycleHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Configuration;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DispatcherHolder;

import app.di.AppComponent;
import di.ApplicationComponent;

import dispatch.MainDispatcher;

import dagger.hilt.internal.GeneratedComponentManager;

import mainthread.MainDispatcherHolder;

import managers.ActivityComponentManager;

import providers.SwitchingProvider;

import timezones.RemoteConfigHolder;

import scheduling.DefaultDispatcher;

import sk.quarofen.worldclock.config.ui.BaseUiApplication;

public abstract class Hilt_DigiWorldClockApplication extends BaseUiApplication implements GeneratedComponentManager {
    /**
     * Holds the application-level component, and both generatedComponent and onCreate obtain it
     * from here.
     */
    public final ActivityComponentManager componentManager = new ActivityComponentManager(new SwitchingProvider(3, this));
    public boolean injected = false;

    @Override // hiltinternal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // sk.quarofen.worldclock.config.ui.BaseUiApplication, android.app.Application
    public void onCreate() {
        // The flag makes injection happen only on the first onCreate call.
        if (!this.injected) {
            this.injected = true;
            ApplicationComponent applicationComponent = (ApplicationComponent) this.componentManager.generatedComponent();
            // The cast requires this instance to be a DigiWorldClockApplication, and any other
            // subclass fails here with ClassCastException.
            DigiWorldClockApplication digiWorldClockApplication = (DigiWorldClockApplication) this;
            AppComponent appComponent = (AppComponent) applicationComponent;
            // The pairing of provider to field is fixed here; for example, cityStoreProvider fills
            // processLifecycleHelper.
            digiWorldClockApplication.processLifecycleHelper = (ProcessLifecycleHelper) appComponent.cityStoreProvider.get();
            digiWorldClockApplication.applicationScope = (CoroutineScope) appComponent.appScopeProvider.get();
            digiWorldClockApplication.remoteConfigHolder = (RemoteConfigHolder) appComponent.cityListProvider.get();
            digiWorldClockApplication.startupTasks = (Configuration) appComponent.analyticsTrackerProvider.get();
            digiWorldClockApplication.preferencesRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
            digiWorldClockApplication.appConfiguration = (AppConfiguration) appComponent.clockFormatterProvider.get();
            DefaultDispatcher defaultDispatcher = DispatcherHolder.dispatcher;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            // Startup fails with a NullPointerException if the static holder has no main
            // dispatcher yet.
            Intrinsics.checkNotNull(mainDispatcher);
            digiWorldClockApplication.mainDispatcher = mainDispatcher;
        }
        // Runs after injection, so BaseUiApplication.onCreate already sees the injected fields.
        super.onCreate();
    }
}
