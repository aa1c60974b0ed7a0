package writers

import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.base.data.MarkerPosition

/**
 * Gives the string a choice is stored as (its value); [kind] (8-16) names the setting it writes:
 * 8 marker position, 9 date format, 10-12 fonts, 13 background type, 14 gradient direction,
 * 15 click action, 16 alignment.
 */
class ValueWriter(private val kind: Int) : (Any?) -> String {
    /**
     * Dispatch is by the value's type alone. [kind] is not checked against that type and only
     * appears in the message. Null and any other type throw IllegalArgumentException.
     */
    override fun invoke(choice: Any?): String = when (choice) {
        is MarkerPosition -> choice.value
        is DateFormat -> choice.value
        is EPredefinedFonts -> choice.value
        is BackgroundType -> choice.value
        is GradientDirection -> choice.value
        is ClickAction -> choice.value
        is Alignment -> choice.value
        else -> throw IllegalArgumentException("setting $kind cannot store $choice")
    }
}
