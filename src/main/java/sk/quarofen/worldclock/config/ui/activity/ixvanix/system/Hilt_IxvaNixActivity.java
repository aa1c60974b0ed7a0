/*
 * Equips the full-screen IxvaNix activity with Hilt plumbing. An ActivityInjector listener added
 * in the constructor handles injection once a context exists. getComponentManager creates the
 * single ActivityComponentManager behind generatedComponent. onCreate takes a
 * SavedStateHandleHolder from that manager, and onDestroy clears the holder. The default ViewModel
 * factory is replaced by the one ViewModelFactoryHelper builds from it.
 */
package sk.quarofen.worldclock.config.ui.activity.ixvanix.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import sk.quarofen.worldclock.base.architecture.activity.system.BaseFullScreenActivity;

import app.startup.ViewModelFactoryHelper;

public abstract class Hilt_IxvaNixActivity extends BaseFullScreenActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_IxvaNixActivity() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an Application that is itself a generated component manager; otherwise no
        // holder is kept.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // Supplies the default creation extras to an invalid holder so SavedStateHandles can
            // be produced.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // The holder is null whenever onCreate skipped it, so it is checked before clear is
        // called.
        if (holder != null) {
            holder.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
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
