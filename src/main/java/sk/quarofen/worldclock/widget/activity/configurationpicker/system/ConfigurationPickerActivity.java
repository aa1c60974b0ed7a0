/*
 * Shows a widget picker screen whose layout and toolbar come from a view binding held as a Lazy;
 * the screen is titled with the select-location string.
 */
package sk.quarofen.worldclock.widget.activity.configurationpicker.system;

import common.StringRes;

import M3.a_2;

import app.binding.ViewBindingFactory;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;


import kotlin.Lazy;
import o5.d_2;

import widgetbinding.ConfigurationPickerBinding;

public final class ConfigurationPickerActivity extends Hilt_ConfigurationPickerActivity {

    public static final int noValue = 0;
    /**
     * The binding is held as an Object and cast to Lazy at each use. Both uses in onCreate read it
     * through getValue().
     */
    public final Object binding = a_2.n(d_2.NONE, new ViewBindingFactory(15, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((ConfigurationPickerBinding) ((Lazy) binding).getValue()).root);
        // Installs the binding's toolbar as the support action bar
        MaterialToolbar toolbar = ((ConfigurationPickerBinding) ((Lazy) binding).getValue()).toolbar;
        setSupportActionBar(toolbar);
        // The title is set only when an action bar exists, which after setSupportActionBar is the
        // toolbar's.
        if (getSupportActionBar() != null) {
            setTitle(getString(StringRes.pref_widget_picker_select_loc));
        }
    }
}
