package sk.quarofen.worldclock.widget.activity.configurationpicker.system;

import common.StringRes;

import M3.a_2;

import app.binding.ViewBindingFactory;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.appbar.MaterialToolbar;

import i.B_2;
import i.F_2;
import i.u_2;

import o5.c_2;
import o5.d_2;

import widgetbinding.ConfigurationPickerBinding;

public final class ConfigurationPickerActivity extends Hilt_ConfigurationPickerActivity {

    /**
     * Unused sentinel kept at 0.
     */
    public static final int noValue = 0;
    public final Object binding = a_2.n(d_2.NONE, new ViewBindingFactory(15, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the binding here creates it on first use, after super.onCreate.
        setContentView(((ConfigurationPickerBinding) ((c_2) binding).getValue()).root);
        // Installs the binding's toolbar as the support action bar
        MaterialToolbar toolbar = ((ConfigurationPickerBinding) ((c_2) binding).getValue()).toolbar;
        u_2 delegate = (u_2) k();
        // The toolbar is installed only when the delegate's host is an Activity; otherwise the
        // window keeps its current action bar.
        if (delegate.L_3 instanceof Activity) {
            delegate.z();
            A1_2 actionBar = delegate.Q;
            // A window-decor action bar cannot be replaced by a toolbar, so this fails fast with a
            // theme hint.
            if (actionBar instanceof F_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.R = null;
            if (actionBar != null) {
                // The old action bar is released before the toolbar-backed one takes its place.
                actionBar.r();
            }
            delegate.Q = null;
            Object host = delegate.L_3;
            // The title is taken from the host activity when there is one, otherwise from the
            // delegate's stored title.
            B_2 toolbarActionBar = new B_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.S, delegate.O);
            delegate.Q = toolbarActionBar;
            delegate.O.D = toolbarActionBar.g;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.a();
        }
        // The title is set only if an action bar exists after the setup above.
        if (l() != null) {
            setTitle(getString(StringRes.pref_widget_picker_select_loc));
        }
    }
}
