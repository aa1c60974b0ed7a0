/*
 * Gives the interactive editor activity its Hilt wiring: a lazily built ActivityComponentManager,
 * a SavedStateHandleHolder set up in onCreate and released in onDestroy, and field injection. The
 * constructor registers an ActivityInjector that runs once a context exists. inject then takes the
 * generated component, reads the AppComponent from it as a MainComponent, and fills themeManager
 * and dynamicColorsRepository from two of its providers.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.appstate.ActivityLifecycleTracker;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.di.MainComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import injectors.EditorTabbedActivity_GeneratedInjector;

import tracking.SettingsStore;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;

import app.startup.ViewModelFactoryHelper;

public abstract class Hilt_EditorTabbedActivity extends BaseInteractiveActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EditorTabbedActivity() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application is itself a generated component manager,
        // so the field can remain null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // When invalid, the holder receives this activity's default creation extras for
            // building SavedStateHandles.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Guards the case where onCreate never stored a holder; the extras handed over in onCreate
        // are dropped here.
        if (holder != null) {
            holder.setExtras(null);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Rechecked under the lock so that two threads that both saw null create only one
                // manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The injected flag turns repeated calls into no-ops, so the fields are assigned at most
        // once per instance.
        if (!this.injected) {
            this.injected = true;
            EditorTabbedActivity_GeneratedInjector editorTabbedActivity_GeneratedInjector = (EditorTabbedActivity_GeneratedInjector) generatedComponent();
            EditorTabbedActivity editorTabbedActivity = (EditorTabbedActivity) this;
            // The generated component serves both as the injector interface and as a
            // MainComponent, which carries the AppComponent whose providers supply both fields.
            MainComponent mainComponent = (MainComponent) editorTabbedActivity_GeneratedInjector;
            AppComponent appComponent = mainComponent.appComponent;
            editorTabbedActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
            editorTabbedActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
