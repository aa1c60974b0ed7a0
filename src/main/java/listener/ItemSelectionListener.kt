package listener

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener

/**
 * Adapter: the jaredrummler ColorPickerDialogListener as the editors' activities implement it:
 * a picked colour arrives as onItemSelected(dialogId, color); a dismissal changes nothing.
 */
interface ItemSelectionListener : ColorPickerDialogListener {
    fun onItemSelected(configId: Int, newValue: Int)

    /**
     * The dialog id becomes the config id, so each picker dialog needs its own id.
     */
    override fun onColorSelected(dialogId: Int, color: Int) = onItemSelected(dialogId, color)

    override fun onDialogDismissed(dialogId: Int) {}
}
