/*
 * Base for the widget configuration activity that wires dependency injection into its lifecycle.
 * The ActivityInjector tagged 2, registered in the constructor, runs when the context becomes
 * available. When the Application implements b_2, onCreate takes a holder from the lazily built
 * component manager, and onDestroy clears it. The default ViewModel factory is wrapped around the
 * superclass factory.
 */
package sk.quarofen.worldclock.widget.activity.configurewidget.system;

import app.di.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import k5.b_2;

import sk.quarofen.worldclock.base.architecture.activity.system.BaseActivity;

public abstract class Hilt_ConfigureWidgetActivity extends BaseActivity implements b_2 {

    /**
     * volatile pairs with the lock for double-checked creation in componentManager().
     */
    public volatile i5.b_2 componentManager;
    public final Object componentManagerLock;
    public boolean injected;
    public a0.b_2 viewModelFactory;

    public Hilt_ConfigureWidgetActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final Object f() {
        return componentManager().f();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // When the Application does not implement b_2, viewModelFactory stays null and onDestroy
        // skips clearing it.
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
        if (handleHolder != null) {
            handleHolder.clear();
        }
    }

    public final i5.b_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second null check inside the lock prevents a duplicate instance when two
                // threads both passed the outer check.
                if (this.componentManager == null) {
                    this.componentManager = new i5.b_2((Activity) this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to N3.b_2.j, and whatever that call returns becomes
        // this activity's default factory.
        return N3.b_2.j(this, super.getDefaultViewModelProviderFactory());
    }
}
