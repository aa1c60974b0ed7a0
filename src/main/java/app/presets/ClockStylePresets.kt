/*
 * Defines fifteen ready-made clock appearances as ConfigurationSnapshot values, each made with
 * copy on a base snapshot, so any field not named keeps the base's value. Six presets start from
 * DefaultConfig.snapshot and set the visibility flags, the text alignment, seven text colors,
 * three digital24 fonts and every background and gradient field. The other nine copy
 * solidRobotoLight, solidRobotoDark or gradientRobotoLight and override only some colors, fonts or
 * background fields. An object initializes its vals top to bottom on first access, so a preset
 * must be declared below the preset it copies. Only digital24 fonts are assigned here; any other
 * font field comes from DefaultConfig.snapshot through the copy chain.
 */
package app.presets

import android.graphics.Color

import appearance.EBackgroundType
import appearance.EGradientDirection
import appearance.ETextAlignment
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * Holds only vals, so every read of a preset returns the same snapshot instance, built once when
 * the object is first touched.
 */
object ClockStylePresets {
    /**
     * Black text on a solid white background in Roboto Medium; digital12SecondaryTextColor DKGRAY
     * is its only non-black text color. All six presets built from DefaultConfig.snapshot share
     * these values: showCityName and showDate true, showSeconds and showAmPm false, ALIGN_CENTER,
     * gradientOffset 0f, gradientSteepness 1f, GRADIENT_DIRECTION_0 and gradientAlpha 100. The
     * gradient pair is set to white and white, so a copy that switches backgroundType without
     * naming colors still has both endpoints defined.
     */
    val solidRobotoMedium: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.BLACK,
            digital24SecondaryTextColor = Color.BLACK,
            digital24MiniTextColor = Color.BLACK,
            digital24AmpmTextColor = Color.BLACK,
            digital12TextColor = Color.BLACK,
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.BLACK,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.WHITE,

            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.WHITE,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * White text in Roboto Light with backgroundType BACKGROUND_GRADIENT, running from white to
     * black. Five presets below copy this one, so a change here reaches each of them unless it
     * overrides that field; solidCarroisGothic, for example, overrides neither backgroundType nor
     * the gradient colors and keeps both.
     */
    val solidRobotoLight: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.WHITE,
            digital24SecondaryTextColor = Color.WHITE,
            digital24MiniTextColor = Color.WHITE,
            digital24AmpmTextColor = Color.WHITE,
            digital12TextColor = Color.WHITE,
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.WHITE,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_LIGHT,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,

            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.BLACK,

            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.BLACK,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * Takes everything from solidRobotoLight but reverses the gradient to run black to white and
     * changes two digital12 colors. backgroundType and solidBackgroundColor restate the inherited
     * values, so they change nothing now but keep this preset fixed if solidRobotoLight's values
     * change.
     */
    val gradientRobotoLight: ConfigurationSnapshot =
        solidRobotoLight.copy(
            digital12SecondaryTextColor = Color.LTGRAY,
            digital12MiniTextColor = Color.BLACK,
            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.BLACK,
            startGradientBackgroundColor = Color.BLACK,
            endGradientBackgroundColor = Color.WHITE
        )

    /**
     * Black and dark-gray text in Roboto Medium on a gradient from white to light gray.
     * darkNotoSerif, darkComingSoon and gradientCutiveMono copy it, so its unnamed fields flow
     * into all three.
     */
    val solidRobotoDark: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.BLACK,
            digital24SecondaryTextColor = Color.DKGRAY,
            digital24MiniTextColor = Color.BLACK,
            digital24AmpmTextColor = Color.BLACK,
            digital12TextColor = Color.BLACK,
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.DKGRAY,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.WHITE,

            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.LTGRAY,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * White and light-gray text in Roboto Medium on a gradient from black to dark gray. No other
     * preset copies it, so edits here affect this preset alone.
     */
    val solidRobotoAccent: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.WHITE,
            digital24SecondaryTextColor = Color.LTGRAY,
            digital24MiniTextColor = Color.WHITE,
            digital24AmpmTextColor = Color.WHITE,
            digital12TextColor = Color.WHITE,
            digital12SecondaryTextColor = Color.LTGRAY,
            digital12MiniTextColor = Color.WHITE,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,

            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.WHITE,
            startGradientBackgroundColor = Color.BLACK,
            endGradientBackgroundColor = Color.DKGRAY,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * White text in Roboto Thin on a solid dark-gray background. Its gradient pair, light gray to
     * dark gray, equals solidRobotoThin's; the two presets differ in all seven text colors and in
     * solidBackgroundColor.
     */
    val gradientRobotoThin: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.WHITE,
            digital24SecondaryTextColor = Color.WHITE,
            digital24MiniTextColor = Color.WHITE,
            digital24AmpmTextColor = Color.WHITE,
            digital12TextColor = Color.WHITE,
            digital12SecondaryTextColor = Color.WHITE,
            digital12MiniTextColor = Color.WHITE,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_THIN,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.DKGRAY,

            startGradientBackgroundColor = Color.LTGRAY,
            endGradientBackgroundColor = Color.DKGRAY,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * Black text in Roboto Thin, dark gray for digital12SecondaryTextColor, on a solid light-gray
     * background.
     */
    val solidRobotoThin: ConfigurationSnapshot =
        DefaultConfig.snapshot.copy(
            showCityName = true,
            showSeconds = false,
            showDate = true,
            showAmPm = false,
            textAlignment = ETextAlignment.ALIGN_CENTER,

            digital24TextColor = Color.BLACK,
            digital24SecondaryTextColor = Color.BLACK,
            digital24MiniTextColor = Color.BLACK,
            digital24AmpmTextColor = Color.BLACK,
            digital12TextColor = Color.BLACK,
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.BLACK,

            showBackground = true,

            digital24TextFont = EPredefinedFonts.FONT_ROBOTO_THIN,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_ROBOTO_CONDENSED_REGULAR,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.LTGRAY,

            startGradientBackgroundColor = Color.LTGRAY,
            endGradientBackgroundColor = Color.DKGRAY,
            gradientOffset = 0f,
            gradientSteepness = 1f,
            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_0,
            gradientAlpha = 100
        )

    /**
     * From solidRobotoLight, sets both secondary colors to LTGRAY, switches to a solid black
     * background, overwrites both gradient endpoints with white and uses Noto Serif for all three
     * digital24 fonts. Fields left unnamed come from solidRobotoLight; digital24TextColor, for
     * example, stays WHITE.
     */
    val solidNotoSerif: ConfigurationSnapshot =
        solidRobotoLight.copy(
            digital24SecondaryTextColor = Color.LTGRAY,
            digital12SecondaryTextColor = Color.LTGRAY,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.BLACK,
            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.WHITE,

            digital24TextFont = EPredefinedFonts.FONT_NOTO_SERIF,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_NOTO_SERIF,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_NOTO_SERIF
        )

    /**
     * From solidRobotoDark, switches to a solid white background, changes digital12MiniTextColor
     * from DKGRAY to BLACK and uses Noto Serif fonts. startGradientBackgroundColor is not named,
     * so it stays WHITE from solidRobotoDark, and with the end set to WHITE both endpoints are
     * white.
     */
    val darkNotoSerif: ConfigurationSnapshot =
        solidRobotoDark.copy(
            digital12MiniTextColor = Color.BLACK,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.WHITE,

            digital24TextFont = EPredefinedFonts.FONT_NOTO_SERIF,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_NOTO_SERIF,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_NOTO_SERIF
        )

    /**
     * backgroundType and the white-to-black colors are not overridden, so this keeps
     * solidRobotoLight's gradient and changes only its direction to GRADIENT_DIRECTION_180. It
     * also sets two digital12 colors and the three fonts to Carrois Gothic SC.
     */
    val solidCarroisGothic: ConfigurationSnapshot =
        solidRobotoLight.copy(
            digital12SecondaryTextColor = Color.LTGRAY,
            digital12MiniTextColor = Color.BLACK,

            digital24TextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,

            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_180
        )

    /**
     * Copies gradientRobotoLight, which runs black to white. The two digital12 overrides restore
     * the DKGRAY and WHITE values that solidRobotoLight had, so the text colors match
     * solidRobotoLight while the gradient runs the other way at GRADIENT_DIRECTION_180.
     */
    val gradientCarroisGothic: ConfigurationSnapshot =
        gradientRobotoLight.copy(
            digital12SecondaryTextColor = Color.DKGRAY,
            digital12MiniTextColor = Color.WHITE,

            digital24TextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,

            gradientDirection =
                EGradientDirection.GRADIENT_DIRECTION_180
        )

    /**
     * Applies the same color and background overrides to solidRobotoLight as solidNotoSerif:
     * LTGRAY secondary colors, a solid black background and white gradient endpoints. The two
     * presets differ only in the three Coming Soon fonts.
     */
    val solidComingSoon: ConfigurationSnapshot =
        solidRobotoLight.copy(
            digital24SecondaryTextColor = Color.LTGRAY,
            digital12SecondaryTextColor = Color.LTGRAY,
            digital24TextFont = EPredefinedFonts.FONT_COMING_SOON,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_COMING_SOON,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_COMING_SOON,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.BLACK,
            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.WHITE
        )

    /**
     * Matches darkNotoSerif except for the fonts. startGradientBackgroundColor WHITE restates the
     * value already inherited from solidRobotoDark.
     */
    val darkComingSoon: ConfigurationSnapshot =
        solidRobotoDark.copy(
            digital12MiniTextColor = Color.BLACK,
            digital24TextFont = EPredefinedFonts.FONT_COMING_SOON,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_COMING_SOON,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_COMING_SOON,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.WHITE,
            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.WHITE
        )

    /**
     * Shares solidNotoSerif's text-color overrides and uses Cutive Mono fonts, but sets a solid
     * dark-gray background and keeps a black-to-white gradient pair.
     */
    val solidCutiveMono: ConfigurationSnapshot =
        solidRobotoLight.copy(
            digital24SecondaryTextColor = Color.LTGRAY,
            digital12SecondaryTextColor = Color.LTGRAY,
            digital24TextFont = EPredefinedFonts.FONT_CUTIVE_MONO,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_CUTIVE_MONO,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_CUTIVE_MONO,
            backgroundType =
                EBackgroundType.BACKGROUND_SOLID_COLOR,
            solidBackgroundColor = Color.DKGRAY,
            startGradientBackgroundColor = Color.BLACK,
            endGradientBackgroundColor = Color.WHITE
        )

    /**
     * Each background value named here equals solidRobotoDark's (gradient, WHITE, white to light
     * gray), so this snapshot differs from solidRobotoDark only in its three Cutive Mono fonts.
     * The restated values keep it fixed if solidRobotoDark's background changes.
     */
    val gradientCutiveMono: ConfigurationSnapshot =
        solidRobotoDark.copy(
            digital24TextFont = EPredefinedFonts.FONT_CUTIVE_MONO,
            digital24SecondaryTextFont =
                EPredefinedFonts.FONT_CUTIVE_MONO,
            digital24MiniTextFont =
                EPredefinedFonts.FONT_CUTIVE_MONO,
            backgroundType =
                EBackgroundType.BACKGROUND_GRADIENT,
            solidBackgroundColor = Color.WHITE,
            startGradientBackgroundColor = Color.WHITE,
            endGradientBackgroundColor = Color.LTGRAY
        )
}
