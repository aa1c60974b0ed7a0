package dialogs

import android.content.Context
import androidx.annotation.StringRes
import app.ui.DialogButtonListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A confirmation dialog: the message, OK runs [onConfirm], Cancel closes it. */
fun showConfirmDialog(context: Context, @StringRes message: Int, onConfirm: () -> Unit) {
    MaterialAlertDialogBuilder(context)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, DialogButtonListener(0, onConfirm))
        .setNegativeButton(android.R.string.cancel, null)
        .show()
}
