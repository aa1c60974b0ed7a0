/*
 * A dialog button listener whose clicks change no state. Kind 0 only reads the theme picker
 * dialog's delegatedProperties array, and every other kind does nothing.
 */
package app.themepicker;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import sk.quarofen.worldclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;

public final class ThemeClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public ThemeClickListener(int kind) {
        this.kind = kind;
    }

    private void ignoreClick(DialogInterface dialogInterface, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // Reading this static array makes sure AppThemePickerDialog is initialised; the
                // value itself is discarded.
                KProperty[] properties = AppThemePickerDialog.delegatedProperties;
                break;
            default:
                break;
        }
    }
}
