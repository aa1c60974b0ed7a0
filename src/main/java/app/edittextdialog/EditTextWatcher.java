/*
 * Validates the dialog's text after each edit; only afterTextChanged acts, and the other two
 * TextWatcher callbacks are empty. It reads the binding and the args from the EditTextDialog it
 * was given and toggles that AlertDialog's button -1.
 */
package app.edittextdialog;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AlertDialog;

import app.databinding.EditTextDialogBinding;

import kotlin.text.StringsKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog;

/** Shows an error and disables the positive button while the text is empty or blank. */
public final class EditTextWatcher implements TextWatcher {
    public final AlertDialog alertDialog;
    public final EditTextDialog dialog;

    public EditTextWatcher(EditTextDialog dialog, AlertDialog alertDialog) {
        this.dialog = dialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty is tested first and blank second. A null editable passes both tests and is treated
        // as valid, so the button is enabled.
        Boolean bool;
        if (editable != null) {
            boolean bool2 = editable.length() == 0;
            bool = Boolean.valueOf(bool2);
        } else {
            bool = null;
        }
        boolean hasError = bool != null && bool.booleanValue();
        if (!hasError) {
            // Covers text made only of whitespace: "   " has length 3, so the empty test misses
            // it, but isBlank returns true and the error is shown.
            Boolean isBlank = editable != null ? StringsKt.isBlank(editable) : null;
            hasError = isBlank != null ? isBlank.booleanValue() : false;
        }
        if (!hasError) {
            EditTextDialogBinding binding = dialog.dialogBinding;
            // Both branches need the binding; if it is not yet set,
            // UninitializedPropertyAccessException is thrown and the button is left unchanged.
            if (binding != null) {
                ((TextInputLayout) binding.inputLayout).setError(null);
                this.alertDialog.getButton(-1).setEnabled(true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
        } else {
            EditTextDialogBinding binding2 = dialog.dialogBinding;
            if (binding2 != null) {
                ((TextInputLayout) binding2.inputLayout).setError(dialog.k0(((EditTextDialogArgs) dialog.viewModelDelegate.getValue()).argEmptyTextError));
                this.alertDialog.getButton(-1).setEnabled(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
