package sk.quarofen.worldclock.config.ui.features.edittextdialog.system;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.navigation.NavArgsLazy;

import app.databinding.EditTextDialogBinding;
import app.edittextdialog.EditTextDialogArgs;
import app.edittextdialog.EditTextDialogButtonListener;
import app.edittextdialog.EditTextWatcher;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Reflection;

/**
 * Dialog with one text field (destination of nav_dialog_edit_text): prefilled with argText; OK sets
 * the text as the fragment result under argResultKey. An empty or blank text shows
 * argEmptyTextError and disables OK (EditTextWatcher).
 */
public final class EditTextDialog extends AppCompatDialogFragment {
    /**
     * The args are read lazily from the arguments. requireArguments throws IllegalStateException
     * if the fragment has none.
     */
    public final NavArgsLazy<EditTextDialogArgs> viewModelDelegate =
            new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EditTextDialogArgs.class), this::requireArguments);
    public EditTextDialogBinding dialogBinding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditTextDialogArgs args = viewModelDelegate.getValue();
        dialogBinding = EditTextDialogBinding.inflate(getLayoutInflater());
        TextInputEditText editText = (TextInputEditText) dialogBinding.editText;
        // The field is prefilled only on first creation, so a recreated dialog does not reset it
        // to argText.
        if (savedInstanceState == null) {
            editText.setText(args.argText);
        }
        AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.argTitle)
                .setView(dialogBinding.root)
                .setPositiveButton(android.R.string.ok, new EditTextDialogButtonListener(this, 0))
                .setNegativeButton(android.R.string.cancel, new EditTextDialogButtonListener(this, 1))
                .create();
        // The watcher is added after the prefill, so setText does not trigger it before the
        // buttons exist. The show listener does the first check.
        EditTextWatcher watcher = new EditTextWatcher(this, dialog);
        // The buttons exist once the dialog is shown; the watcher then checks the prefilled text.
        dialog.setOnShowListener(shown -> watcher.afterTextChanged(editText.getText()));
        editText.addTextChangedListener(watcher);
        return dialog;
    }

    /** Fragment.getString under the name the dialog's helpers call. */
    public final String k0(int resId) {
        return getString(resId);
    }

    /** Closes the dialog (the helpers' name for dismissing it). */
    public final void N0(boolean allowStateLoss, boolean fromOnDismiss) {
        // Both flags are ignored; this always calls dismiss().
        dismiss();
    }
}
