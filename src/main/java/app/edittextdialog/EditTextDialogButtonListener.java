/*
 * Handles clicks for the edit text dialog's buttons, with index choosing the action. Index 0
 * publishes the field's current text as a fragment result under the argResultKey from the dialog's
 * args, and any other index calls N0(false, false) on the dialog.
 */
package app.edittextdialog;

import android.content.DialogInterface;

import app.databinding.EditTextDialogBinding;

import app.fragment.FragmentResults;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog;

public final class EditTextDialogButtonListener implements DialogInterface.OnClickListener {
    public final int index;
    public final EditTextDialog dialog;

    public EditTextDialogButtonListener(EditTextDialog dialog, int index) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface_, int i) {
        switch (index) {
            case 0: {
                String resultKey = ((EditTextDialogArgs) dialog.viewModelDelegate.getValue()).argResultKey;
                EditTextDialogBinding binding = dialog.dialogBinding;
                // An unset binding throws UninitializedPropertyAccessException; the throw null
                // after it is never reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                    throw null;
                }
                // A null getText() becomes the string "null" through String.valueOf.
                FragmentResults.setResult(dialog, resultKey, String.valueOf(((TextInputEditText) binding.editText).getText()));
                break;
            }
            default:
                dialog.N0(false, false);
                break;
        }
    }
}
