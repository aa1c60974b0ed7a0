/*
 * Click listener for a toolbar. Whatever the variant, a click looks up the controller that
 * ViewBindingHelper.findNavController returns for the toolbar and calls c() on it. Each branch
 * first reads a static KProperty array from one screen's fragment class, which initializes that
 * class if it has not been initialized yet.
 */
package app.ui.hilt;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.util.ViewBindingHelper;

import kotlin.reflect.KProperty;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import sk.quarofen.worldclock.config.ui.features.theme.dorteren.system.DorteRenFragment;
import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;
import sk.quarofen.worldclock.config.ui.features.usedlibs.system.UsedLibsFragment;

public final class ToolbarBackClickListener implements View.OnClickListener {
    public final MaterialToolbar toolbar;
    /**
     * Picks which fragment class is read on click: 0 UsedLibsFragment, 1 AboutFragment, 2
     * DorteRenFragment, anything else ThemePickerFragment.
     */
    public final int variant;

    public ToolbarBackClickListener(MaterialToolbar toolbar, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0 -> {
                KProperty[] properties = UsedLibsFragment.bindingProperties;
                // The controller is looked up from the toolbar view on each click rather than kept
                // between clicks.
                ViewBindingHelper.findNavController(toolbar).c();
            }

            case 1 -> {
                KProperty[] properties = AboutFragment.delegatedProperties;
                ViewBindingHelper.findNavController(toolbar).c();
            }

            case 2 -> {
                KProperty[] properties = DorteRenFragment.bindingProperties;
                ViewBindingHelper.findNavController(toolbar).c();
            }

            default -> {
                KProperty[] properties = ThemePickerFragment.bindingProperties;
                ViewBindingHelper.findNavController(toolbar).c();
            }
        }
    }
}
