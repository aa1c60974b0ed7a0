/*
 * Serves one value through a(), chosen by kind. Kinds 0, 2 and 3, and any other number, return the
 * argument Bundle of the wrapped dialog fragment. Kind 1 allocates a ConfigurationSnapshot array.
 * The fragment field is cast to the type each kind expects, so a mismatched pairing fails with
 * ClassCastException.
 */
package app.themepicker;

import android.os.Bundle;

import C5.a_2;

import androidx.fragment.app.Fragment;

import sk.quarofen.worldclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog;
import sk.quarofen.worldclock.config.ui.features.fontpickerdialog.system.FontPickerDialog;
import sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system.SingleChoiceDialog;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class FragmentArgumentsProvider implements a_2 {
    public final int kind;
    public final Object fragment;

    public FragmentArgumentsProvider(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // A fragment with no arguments is an error here rather than an empty bundle, so
                // callers never receive null.
                Fragment fragment = (AppThemePickerDialog) this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            case 1:
                // A fresh array as long as the Flow array held in fragment, with every slot null;
                // for three flows it has length 3.
                return new ConfigurationSnapshot[((kotlinx.coroutines.flow.Flow[]) this.fragment).length];
            case 2:
                Fragment fragment2 = (EditTextDialog) this.fragment;
                Bundle bundle2 = fragment2.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                throw new IllegalStateException("Fragment " + fragment2 + " has null arguments");
            case 3:
                Fragment fragment3 = (FontPickerDialog) this.fragment;
                Bundle bundle3 = fragment3.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                throw new IllegalStateException("Fragment " + fragment3 + " has null arguments");
            // Every kind outside 0 to 3 lands here and is treated as a SingleChoiceDialog.
            default:
                Fragment fragment4 = (SingleChoiceDialog) this.fragment;
                Bundle bundle4 = fragment4.getArguments();
                if (bundle4 != null) {
                    return bundle4;
                }
                throw new IllegalStateException("Fragment " + fragment4 + " has null arguments");
        }
    }
}
