/*
 * Builds sixteen solid-background presets. amberTheme copies DefaultConfig.snapshot with white
 * text (light gray for digital24SecondaryTextColor), Roboto Thin and Roboto Condensed fonts and
 * BACKGROUND_SOLID_COLOR. Each of the other fifteen copies amberTheme and changes only
 * solidBackgroundColor. Gradient, visibility and alignment fields are never named, so they come
 * from DefaultConfig.snapshot. Each color string is parsed with Color.parseColor on first access
 * to the object; an invalid string throws IllegalArgumentException and the object fails to
 * initialize.
 */
package app.presets

import android.graphics.Color

import appearance.EBackgroundType
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

object MaterialColorPresets {
    /**
     * A change to its text colors or fonts reaches all fifteen presets below, which must stay
     * declared after it.
     */
    val amberTheme: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            digital24TextColor = Color.WHITE,
            digital24SecondaryTextColor = Color.LTGRAY,
            digital24MiniTextColor = Color.WHITE,
            digital24AmpmTextColor = Color.WHITE,
            digital12TextColor = Color.WHITE,
            digital12SecondaryTextColor = Color.WHITE,
            digital12MiniTextColor = Color.WHITE,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_THIN,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.parseColor("#FF6F00")
        )

    /**
     * Only solidBackgroundColor differs from amberTheme, as in every preset that follows.
     */
    val orangeTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#E65100")
        )

    val deepOrangeTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#BF360C")
        )

    val redTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#B71C1C")
        )

    val pinkTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#880E4F")
        )

    val purpleTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#4A148C")
        )

    val deepPurpleTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#311B92")
        )

    val indigoTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#1A237E")
        )

    val blueTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#0D47A1")
        )

    val lightBlueTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#01579B")
        )

    val cyanTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#006064")
        )

    val tealTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#004D40")
        )

    val greenTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#1B5E20")
        )

    val lightGreenTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#33691E")
        )

    val limeTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#827717")
        )

    val yellowTheme: ConfigurationSnapshot =
        amberTheme.copy(
            solidBackgroundColor = Color.parseColor("#F57F17")
        )
}
