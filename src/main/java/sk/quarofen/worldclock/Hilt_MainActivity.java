/*
 * Generated activity base that lazily creates one ActivityComponent per activity and ties a
 * SavedStateHandleHolder to the activity's lifetime: it is taken in onCreate and cleared in
 * onDestroy. Injection is triggered through a listener registered in the constructor. The default
 * ViewModel factory is wrapped by ViewModelFactoryHelper.
 */
package sk.quarofen.worldclock;

import app.di.ActivityInjector;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.startup.ViewModelFactoryHelper;

import managers.ActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.worldclock.config.ui.activity.main.system.MainConfigActivity;

public abstract class Hilt_MainActivity extends MainConfigActivity implements GeneratedComponentManager {
    /**
     * Set only when the application is a GeneratedComponentManager, so it can stay null.
     */
    public SavedStateHandleHolder stateSaver;
    public volatile ActivityComponent cachedActivityComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        // Registered in the constructor so the listener exists before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 0));
    }

    public final ActivityComponent activityComponent() {
        // Double-checked locking: the outer check skips the lock once the component is built, the
        // inner check stops two threads from each creating one, and volatile publishes the write.
        if (this.cachedActivityComponent == null) {
            synchronized (this.componentLock) {
                if (this.cachedActivityComponent == null) {
                    this.cachedActivityComponent = new ActivityComponent(this);
                }
            }
        }
        return this.cachedActivityComponent;
    }

    @Override // hiltinternal.GeneratedComponentManager
    public final Object generatedComponent() {
        return activityComponent().generatedComponent();
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder stateSaverB = activityComponent().getStateSaver();
            this.stateSaver = stateSaverB;
            // Extras are supplied only when the holder reports itself invalid.
            if (stateSaverB.isInvalid()) {
                this.stateSaver.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder stateSaver = this.stateSaver;
        // Covers the case where onCreate skipped the stateSaver branch.
        if (stateSaver != null) {
            stateSaver.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
