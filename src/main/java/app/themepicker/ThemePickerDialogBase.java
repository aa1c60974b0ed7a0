/*
 * Wires the app theme picker dialog to a Hilt component. An h_2 context wrapper is created lazily
 * from the superclass context and returned from f0 and as the inflater context. f() reads from an
 * f_2 component holder, which is also created lazily. t0 and u0 both set up the wrapper and run
 * the component check, and they share the injected flag so the check happens once.
 */
package app.themepicker;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i5.f_2;
import i5.h_2;

import k5.b_2;

import s0.s_2;

import a.a_2;

import sk.quarofen.worldclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;

public abstract class ThemePickerDialogBase extends s_2 implements b_2 {
    public volatile f_2 componentCache;
    public h_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasContext;

    public final void setupComponentManager() {
        // Built at most once, so later calls keep the first wrapper even if the superclass context
        // changes.
        if (componentManager == null) {
            Context ctx = super.f0();
            componentManager = new h_2(ctx, this);
            hasContext = a_2.h(super.f0());
        }
    }

    @Override
    public final Object f() {
        // Uses the same double-checked pattern as the analytics instance: componentLock stops two
        // threads from each creating an f_2.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new f_2(this);
                }
            }
        }
        return this.componentCache.f();
    }

    @Override
    public final Context f0() {
        // Returns null only when the superclass has no context and none was recorded; otherwise
        // the wrapper is created if needed and returned in its place.
        if (super.f0() == null && !hasContext) {
            return null;
        } else {
            setupComponentManager();
            return componentManager;
        }
    }

    @Override
    public final void t0(Activity activity) {
        h0 = true;
        h_2 hiltContext = componentManager;
        boolean check;
        // check is false only when a wrapper already exists and f_2.c of it is not this activity;
        // with no wrapper yet, it passes.
        if (hiltContext != null) {
            if (f_2.c(hiltContext) == activity) {
                check = true;
            } else {
                check = false;
            }
        } else {
            check = true;
        }
        E1.a_2.c(check, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        setupComponentManager();
        if (!injected) {
            injected = true;
            // Nothing is injected; only the component and fragment types are checked
            AppThemePickerDialogInjector component = (AppThemePickerDialogInjector) f();
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            component.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory u() {
        return N3.b_2.k(this, super.u());
    }

    @Override
    public final void u0(Context context) {
        super.u0(context);
        setupComponentManager();
        if (!injected) {
            injected = true;
            AppThemePickerDialogInjector component = (AppThemePickerDialogInjector) f();
            AppThemePickerDialog dialog = (AppThemePickerDialog) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater z0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.z0(savedInstanceState);
        return inflater.cloneInContext(new h_2(inflater, this));
    }
}
