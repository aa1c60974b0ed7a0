/*
 * Inflates dialog_edit_text and keeps its root and the two views found by id, so the dialog's code
 * reads them from fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import sk.quarofen.worldclock.R;

/** View binding of dialog_edit_text: the text field and the layout that shows its error. */
public final class EditTextDialogBinding {
    public final View root;
    public final Object editText;
    public final Object inputLayout;

    public EditTextDialogBinding(View root, TextInputEditText editText, TextInputLayout inputLayout) {
        this.root = root;
        this.editText = editText;
        this.inputLayout = inputLayout;
    }

    public static EditTextDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // dialog that shows it owns it.
        View root = inflater.inflate(R.layout.dialog_edit_text, null, false);
        // findViewById returns null for an id the layout lacks, so that field would stay null.
        return new EditTextDialogBinding(root, root.findViewById(R.id.dialogEditText), root.findViewById(R.id.dialogEditTextInputLayout));
    }
}
