/*
 * Builds a fixed set of color presets as copies of DefaultConfig.snapshot. redPreset overrides the
 * text colors, fonts and background type, and every other preset copies redPreset and changes only
 * bgGradientStartColor. Each copy is a new value. The vals are initialized in declaration order
 * when the object is first read, so redPreset must stay above the presets that copy it.
 */
package app.presets

import app.background.BackgroundType
import sk.quarofen.worldclock.base.data.EPredefinedFonts

object MaterialPastelPresets {
    /**
     * All seven text colors are black and the background type is solid color. Fields not named
     * here, customThemeEnabled among them, keep whatever DefaultConfig.snapshot holds. parseColor
     * throws IllegalArgumentException on a malformed string, and that would fail the
     * initialization of the whole object.
     */
    val redPreset = DefaultConfig.snapshot.copy(
        defaultFgColor = android.graphics.Color.BLACK,
        date1Color = android.graphics.Color.BLACK,
        currentFgColor = android.graphics.Color.BLACK,
        date2Color = android.graphics.Color.BLACK,
        hourColor = android.graphics.Color.BLACK,
        datePattern1Color = android.graphics.Color.BLACK,
        datePattern2Color = android.graphics.Color.BLACK,
        typeface = EPredefinedFonts.FONT_NOTO_SERIF,
        typefaceTime2 = EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
        typefaceMin = EPredefinedFonts.FONT_ROBOTO_MEDIUM,
        backgroundType = BackgroundType.BACKGROUND_SOLID_COLOR,
        bgGradientStartColor = android.graphics.Color.parseColor("#EF9A9A")
    )

    /**
     * Matches redPreset in every field except bgGradientStartColor. Every preset below follows the
     * same one-field pattern, so a change to redPreset reaches all of them.
     */
    val pinkPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#F48FB1")
    )

    val purplePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#CE93D8")
    )

    val deepPurplePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#B39DDB")
    )

    val indigoPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#9FA8DA")
    )

    val bluePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#90CAF9")
    )

    val lightBluePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#81D4FA")
    )

    val cyanPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#80DEEA")
    )

    val tealPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#80CBC4")
    )

    val greenPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#A5D6A7")
    )

    val lightGreenPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#C5E1A5")
    )

    val limePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#E6EE9C")
    )

    val yellowPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#FFF59D")
    )

    val amberPreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#FFE082")
    )

    val orangePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#FFCC80")
    )

    val deepOrangePreset = redPreset.copy(
        bgGradientStartColor = android.graphics.Color.parseColor("#FFAB91")
    )
}
