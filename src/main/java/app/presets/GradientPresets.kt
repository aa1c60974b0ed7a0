/*
 * Builds sixteen gradient-background presets from one base, greenGradient, which copies
 * DefaultConfig.snapshot with dark-gray text in all seven named color fields, Roboto Black and
 * Medium fonts and BACKGROUND_GRADIENT. Seven presets copy greenGradient and change only the two
 * gradient endpoints; navyGradient also turns every text color white, and seven more copy
 * navyGradient and change only the endpoints. Fields never named, such as the visibility flags and
 * gradientDirection, come from DefaultConfig.snapshot. Each endpoint is parsed with
 * Color.parseColor on first access to the object, so a malformed string throws
 * IllegalArgumentException and the object fails to initialize.
 */
package app.presets

import android.graphics.Color

import appearance.EBackgroundType
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * greenGradient and navyGradient must stay above the presets that copy them, because the vals are
 * initialized in declaration order.
 */
object GradientPresets {
    /**
     * solidBackgroundColor LTGRAY is stored next to the gradient pair and passes to all fifteen
     * copies, since none of them overrides it.
     */
    val greenGradient: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            digital24TextColor = Color.DKGRAY,
            digital24SecondaryTextColor = Color.DKGRAY,
            digital24MiniTextColor = Color.DKGRAY,
            digital24AmpmTextColor = Color.DKGRAY,
            digital12TextColor = Color.DKGRAY,
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.DKGRAY,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_BLACK,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.LTGRAY,
            startGradientBackgroundColor = Color.parseColor("#81FBB8"),
            endGradientBackgroundColor = Color.parseColor("#28C76F")
        )

    /**
     * Like every direct copy of greenGradient, changes only the endpoints; text stays DKGRAY.
     */
    val yellowGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FDEB71"),
            endGradientBackgroundColor = Color.parseColor("#F8D800")
        )

    val tealGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#90F7EC"),
            endGradientBackgroundColor = Color.parseColor("#32CCBC")
        )

    val blueGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#ABDCFF"),
            endGradientBackgroundColor = Color.parseColor("#0396FF")
        )

    val peachGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FEB692"),
            endGradientBackgroundColor = Color.parseColor("#EA5455")
        )

    val pinkGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#F6CEEC"),
            endGradientBackgroundColor = Color.parseColor("#D939CD")
        )

    /**
     * Parses the same two endpoint strings as limeGradient; the two differ only in text color,
     * DKGRAY here and WHITE there.
     */
    val lemonGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FFF720"),
            endGradientBackgroundColor = Color.parseColor("#3CD500")
        )

    val mintGradient: ConfigurationSnapshot =
        greenGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#69FF97"),
            endGradientBackgroundColor = Color.parseColor("#00E4FF")
        )

    /**
     * Changes all seven text colors from DKGRAY to WHITE; fonts, backgroundType and
     * solidBackgroundColor still come from greenGradient.
     */
    val navyGradient: ConfigurationSnapshot =
        greenGradient.copy(
            digital24TextColor = Color.WHITE,
            digital24SecondaryTextColor = Color.WHITE,
            digital24MiniTextColor = Color.WHITE,
            digital24AmpmTextColor = Color.WHITE,
            digital12TextColor = Color.WHITE,
            digital12SecondaryTextColor = Color.WHITE,
            digital12MiniTextColor = Color.WHITE,

            startGradientBackgroundColor = Color.parseColor("#0E5CAD"),
            endGradientBackgroundColor = Color.parseColor("#002661")
        )

    /**
     * Like every copy of navyGradient, changes only the endpoints and keeps white text.
     */
    val sunsetGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#F05F57"),
            endGradientBackgroundColor = Color.parseColor("#360940")
        )

    val purpleGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FF6FD8"),
            endGradientBackgroundColor = Color.parseColor("#3813C2")
        )

    val violetGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#3B2667"),
            endGradientBackgroundColor = Color.parseColor("#BC78EC")
        )

    val redGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FD6E6A"),
            endGradientBackgroundColor = Color.parseColor("#FFC600")
        )

    val royalBlueGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#6B73FF"),
            endGradientBackgroundColor = Color.parseColor("#000DFF")
        )

    val skyGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#79F1A4"),
            endGradientBackgroundColor = Color.parseColor("#0E5CAD")
        )

    val limeGradient: ConfigurationSnapshot =
        navyGradient.copy(
            startGradientBackgroundColor = Color.parseColor("#FFF720"),
            endGradientBackgroundColor = Color.parseColor("#3CD500")
        )
}
