/*
 * Carries the arguments of one navigation action: a() packs its eight constructor properties into
 * a Bundle under keys equal to their names, and b() returns the action id fixed by ViewIds.
 */
package app.ui.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import app.resources3.ViewIds
import B0.D_2
import java.io.Serializable
import sk.quarofen.worldclock.base.data.EPredefinedFonts

data class ActionFromAppearanceToFontPickerDialog(
    @StringRes val argTitle: Int,
    val argResultKey: String,
    val argLastValue: EPredefinedFonts,
    val argTimeZoneId: String,
    val argTimeMask12: String?,
    val argTimeMask24: String?,
    val argDateMask: String?,
    val argTimeZone: String?,
) : D_2 {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    val actionId: Int = ViewIds.actionFromAppearanceToFontPickerDialog

    override fun a(): Bundle {
        return Bundle().apply {
            putInt("argTitle", argTitle)
            putString("argResultKey", argResultKey)
            // The font goes in as Parcelable when its type allows it, otherwise as Serializable.
            if (Parcelable::class.java.isAssignableFrom(EPredefinedFonts::class.java)) {
                putParcelable("argLastValue", argLastValue as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(EPredefinedFonts::class.java)) {
                    // Throwing here ends a() before the remaining keys are written, so no partial
                    // Bundle is returned.
                    throw UnsupportedOperationException(
                        EPredefinedFonts::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                putSerializable("argLastValue", argLastValue as Serializable)
            }
            // The nullable strings below are stored even when null, so their keys are present with
            // null values.
            putString("argTimeZoneId", argTimeZoneId)
            putString("argTimeMask12", argTimeMask12)
            putString("argTimeMask24", argTimeMask24)
            putString("argDateMask", argDateMask)
            putString("argTimeZone", argTimeZone)
        }
    }

    override fun b(): Int = actionId

}
