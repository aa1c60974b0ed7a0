package fontpicker

import app.editor.wizard.ActionFromAppearanceToFontPickerDialog
import sk.quarofen.worldclock.base.data.EPredefinedFonts

/**
 * The font picker's directions (ActionFromAppearanceToFontPickerDialog) with the masks a caller
 * leaves out set to null: a time font gets the 12- and 24-hour masks, a date font the date mask,
 * a time zone font the zone's name.
 */
object FontPickerArgs {
    @JvmStatic
    fun create(
        title: Int,
        requestKey: String,
        typefaceId: EPredefinedFonts,
        timeZoneId: String,
        timePattern: String? = null,
        timeTickPattern: String? = null,
        datePattern: String? = null,
        timeZoneName: String? = null,
    ) = ActionFromAppearanceToFontPickerDialog(title, requestKey, typefaceId, timeZoneId, timePattern, timeTickPattern, datePattern, timeZoneName)
}

/** The same directions in the Java form (the last argument is the defaults mask of the Kotlin call; the nulls are passed). */
object FontPickerDirections {
    /**
     * mask is never read: Java callers must pass the left-out nulls themselves. The argument order
     * matches create above.
     */
    @JvmStatic
    fun create(
        title: Int, requestKey: String, font: EPredefinedFonts, timeZoneId: String, timeMask12: String?,
        timeMask24: String?, dateMask: String?, timeZoneName: String?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) = ActionFromAppearanceToFontPickerDialog(title, requestKey, font, timeZoneId, timeMask12, timeMask24, dateMask, timeZoneName)
}
