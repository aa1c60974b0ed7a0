package converters

import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.base.data.MarkerPosition

/**
 * Reads a stored choice back from its string (the choice's value): [kind] 22 alignment, 23 marker
 * position, 24 date format, 25-27 fonts, 28 background type, 29 gradient direction. Null when the
 * string is unknown, so the setting's default applies.
 */
class ValueReader(private val kind: Int) : (String, Any?) -> Any? {
    /**
     * The default argument is never read. An unknown string still returns null from the map
     * lookup.
     */
    override fun invoke(stored: String, default: Any?): Any? = when (kind) {
        22 -> Alignment.map[stored]
        23 -> MarkerPosition.map[stored]
        24 -> DateFormat.map[stored]
        25, 26, 27 -> EPredefinedFonts.map[stored]
        28 -> BackgroundType.map[stored]
        else -> GradientDirection.map[stored]
    }
}
