/*
 * Attaches Hilt's per-activity component handling to the wizard editor built on
 * BaseInteractiveActivity. An ActivityInjector registered in the constructor runs when a context
 * arrives. getComponentManager lazily creates the ActivityComponentManager that both
 * generatedComponent and onCreate use. The SavedStateHandleHolder obtained in onCreate has its
 * extras reset in onDestroy. ViewModel factories come from ViewModelFactoryHelper, which wraps the
 * default one.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.wizard.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;

import app.startup.ViewModelFactoryHelper;

public abstract class Hilt_EditorWizardActivity extends BaseInteractiveActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_EditorWizardActivity() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped unless the Application implements GeneratedComponentManager, which leaves
        // savedStateHandleHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder b = getComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = b;
            // Fills an invalid holder with the default creation extras so this activity's view
            // models can get a SavedStateHandle.
            if (b.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // Null when onCreate skipped the holder; otherwise its extras are set to null after
        // super.onDestroy.
        if (holder != null) {
            holder.setExtras(null);
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Lock-free fast path once the manager exists; the synchronized recheck keeps creation to
        // one instance.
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
