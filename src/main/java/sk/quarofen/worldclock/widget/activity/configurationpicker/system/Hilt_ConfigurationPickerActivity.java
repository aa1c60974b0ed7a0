/*
 * Base for the picker activity that wires dependency injection into its lifecycle. The
 * ActivityInjector registered in the constructor runs once the context is available. onCreate then
 * fetches a holder from the component manager when the Application implements b_2, and onDestroy
 * clears that holder. The component manager is built once, on first use, under a lock.
 */
package sk.quarofen.worldclock.widget.activity.configurationpicker.system;

import app.di.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import k5.b_2;

import sk.quarofen.worldclock.base.architecture.activity.system.BaseFullScreenActivity;

public abstract class Hilt_ConfigurationPickerActivity extends BaseFullScreenActivity implements b_2 {

    /**
     * Declared volatile so that a thread skipping the lock in componentManager() sees a fully
     * built instance.
     */
    public volatile i5.b_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public a0.b_2 viewModelFactory;

    public Hilt_ConfigurationPickerActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 1));
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof b_2) {
            a0.b_2 handleHolder = componentManager().b();
            this.viewModelFactory = handleHolder;
            if (handleHolder.l()) {
                this.viewModelFactory.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        a0.b_2 handleHolder = this.viewModelFactory;
        // Null when the Application does not implement b_2, because onCreate then never assigns
        // it.
        if (handleHolder != null) {
            handleHolder.clear();
        }
    }

    public final i5.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again inside the lock, so that two threads passing the first check still
                // build only one instance.
                if (this.componentManager == null) {
                    this.componentManager = new i5.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return N3.b_2.j(this, super.getDefaultViewModelProviderFactory());
    }
}
