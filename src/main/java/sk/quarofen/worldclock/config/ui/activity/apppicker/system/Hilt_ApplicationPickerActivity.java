/*
 * Supplies a full-screen activity with a per-instance Hilt ActivityComponentManager, created
 * lazily, and ties it to the lifecycle. The constructor registers an ActivityInjector for when a
 * context is available. onCreate takes the SavedStateHandleHolder from the manager and onDestroy
 * clears it. The default ViewModel factory is passed through ViewModelFactoryHelper.
 */
package sk.quarofen.worldclock.config.ui.activity.apppicker.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import sk.quarofen.worldclock.base.architecture.activity.system.BaseFullScreenActivity;

import app.startup.ViewModelFactoryHelper;

public abstract class Hilt_ApplicationPickerActivity extends BaseFullScreenActivity implements GeneratedComponentManager {
    /**
     * Built at most once by getComponentManager; volatile, so a thread that reads it as non-null
     * sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ApplicationPickerActivity() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an Application that exposes a generated component leads to a holder; otherwise the
        // field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // An invalid holder is given the default creation extras so SavedStateHandles can be
            // made for this activity's view models.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the second check under the lock stops two threads that both saw
        // null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
