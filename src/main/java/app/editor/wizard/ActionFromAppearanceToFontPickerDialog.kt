/*
 * Navigation action that opens the font picker dialog from the appearance step. It holds the
 * dialog's title resource, the key under which the result is returned, the previously chosen font,
 * and the time zone and mask strings. Reading arguments packs these into a Bundle under keys
 * matching the property names, and actionId ties the action to one navigation id.
 */
package app.editor.wizard

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import java.io.Serializable
import sk.quarofen.worldclock.base.data.EPredefinedFonts

data class ActionFromAppearanceToFontPickerDialog(
    val argTitle: Int,
    val argResultKey: String,
    val argLastValue: sk.quarofen.worldclock.base.data.EPredefinedFonts,
    val argTimeZoneId: String,
    val argTimeMask12: String?,
    val argTimeMask24: String?,
    val argDateMask: String?,
    val argTimeZone: String?
) : NavDirections {
    
    override val actionId: Int = ViewIds.actionFromAppearanceToFontPickerDialog

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments, so callers never share or mutate
            // one instance.
            val result = Bundle()
            result.putInt("argTitle", argTitle)
            result.putString("argResultKey", argResultKey)
            // The enum is stored as Parcelable when possible, otherwise as Serializable
            if (Parcelable::class.java.isAssignableFrom(EPredefinedFonts::class.java)) {
                result.putParcelable("argLastValue", argLastValue as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EPredefinedFonts::class.java)) {
                result.putSerializable("argLastValue", argLastValue as Serializable)
            } else {
                throw UnsupportedOperationException(
                    EPredefinedFonts::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putString("argTimeZoneId", argTimeZoneId)
            // A null mask is still stored under its key, so the receiving side finds the key and
            // reads null.
            result.putString("argTimeMask12", argTimeMask12)
            result.putString("argTimeMask24", argTimeMask24)
            result.putString("argDateMask", argDateMask)
            result.putString("argTimeZone", argTimeZone)
            return result
        }
}
