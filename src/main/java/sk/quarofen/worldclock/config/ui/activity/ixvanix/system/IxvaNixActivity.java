/*
 * Shows the TimeZonePickerBinding layout as the activity's content once the theme is applied.
 */
package sk.quarofen.worldclock.config.ui.activity.ixvanix.system;

import android.os.Bundle;

import app.binding.ViewBindingFactory;

import databinding.TimeZonePickerBinding;

import lazyfactories.FragmentViewBindings;

import kotlin.Lazy;
import lazyvalues.LazyMode;

public final class IxvaNixActivity extends Hilt_IxvaNixActivity {
    public static final int TIME_ZONE_PICKER_FLAG;
    /**
     * Lazy holder for the view binding, typed as Object and cast to kotlin.Lazy when read.
     */
    public final Object binding = FragmentViewBindings.lazy(LazyMode.NONE, new ViewBindingFactory(26, this));

    static {
        TIME_ZONE_PICKER_FLAG = 0;
    }

    @Override
    public final void applyTheme(Bundle savedInstanceState) {
        super.applyTheme(savedInstanceState);
        // Reading the lazy here creates the binding on first use, after super.applyTheme has run.
        setContentView(((TimeZonePickerBinding) ((Lazy) this.binding).getValue()).root);
    }
}
