/*
 * Defines two families of clock theme presets, each built by copying DefaultConfig.snapshot once
 * and then copying that base with a few fields changed. defaultGradientPreset sets white text, a
 * yellow current color, Carrois Gothic SC fonts and a three-color gradient background. The five
 * presets after it change only the gradient end color and, for two of them, the first date pattern
 * color. purpleGradientPreset is a second, separate base with a solid-color background, and the
 * presets after it swap its text colors and bgGradientStartColor. Initializers run in declaration
 * order when the object is first read, so each base must stay above its copies.
 */
package app.presets

import app.background.BackgroundType
import app.background.GradientDirection
import sk.quarofen.worldclock.base.data.EPredefinedFonts

object ThemePresets {
    /**
     * Starts from DefaultConfig.snapshot and sets customThemeEnabled, so every copy of this preset
     * keeps it on. The background goes DKGRAY, BLACK, BLUE in GRADIENT_DIRECTION_180, with alpha
     * values 0.1f at the start and 0.9f at the end. Only currentFgColor differs from the white
     * text, and both date patterns use LTGRAY.
     */
    val defaultGradientPreset = DefaultConfig.snapshot.copy(
        customThemeEnabled = true,
        defaultFgColor = android.graphics.Color.WHITE,
        date1Color = android.graphics.Color.WHITE,
        currentFgColor = android.graphics.Color.YELLOW,
        date2Color = android.graphics.Color.WHITE,
        hourColor = android.graphics.Color.WHITE,
        datePattern1Color = android.graphics.Color.LTGRAY,
        datePattern2Color = android.graphics.Color.LTGRAY,
        typeface = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        typefaceTime2 = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        typefaceMin = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        backgroundType = BackgroundType.BACKGROUND_GRADIENT,
        bgGradientStartColor = android.graphics.Color.DKGRAY,
        bgGradientCenterColor = android.graphics.Color.BLACK,
        bgGradientEndColor = android.graphics.Color.BLUE,
        bgGradientAlphaStartPct = 0.1f,
        bgGradientAlphaEndPct = 0.9f,
        bgGradientDirection = GradientDirection.GRADIENT_DIRECTION_180
    )


    /**
     * Despite the name, backgroundType is still BACKGROUND_GRADIENT, carried over from
     * defaultGradientPreset. Only the gradient end color changes, here from BLUE to RED, and the
     * same holds for greySolidPreset and magentaSolidPreset.
     */
    val redSolidPreset = defaultGradientPreset.copy(
        bgGradientEndColor = android.graphics.Color.RED
    )

    val greySolidPreset = defaultGradientPreset.copy(
        bgGradientEndColor = android.graphics.Color.DKGRAY
    )

    val magentaSolidPreset = defaultGradientPreset.copy(
        bgGradientEndColor = android.graphics.Color.MAGENTA
    )

    /**
     * Changes datePattern1Color as well as the end color, while datePattern2Color keeps LTGRAY
     * from the base, so the two date pattern colors differ. darkGreenPreset below follows the same
     * two-field pattern with GREEN as the end color.
     */
    val darkTealPreset = defaultGradientPreset.copy(
        datePattern1Color = android.graphics.Color.parseColor("#062C2A"),
        bgGradientEndColor = android.graphics.Color.CYAN
    )

    val darkGreenPreset = defaultGradientPreset.copy(
        datePattern1Color = android.graphics.Color.parseColor("#10380B"),
        bgGradientEndColor = android.graphics.Color.GREEN
    )

    /**
     * Built from DefaultConfig.snapshot, not from defaultGradientPreset, so it shares nothing with
     * the presets above beyond the snapshot. backgroundType is BACKGROUND_SOLID_COLOR even though
     * the center color, end color, direction and both alpha values are set, and both alpha values
     * are 0f. The text uses two colors: one for defaultFgColor and both date patterns, and another
     * for date1Color, currentFgColor, date2Color and hourColor.
     */
    val purpleGradientPreset = DefaultConfig.snapshot.copy(
        customThemeEnabled = true,
        defaultFgColor = android.graphics.Color.parseColor("#C792DF"),
        date1Color = android.graphics.Color.parseColor("#DCABDF"),
        currentFgColor = android.graphics.Color.parseColor("#DCABDF"),
        date2Color = android.graphics.Color.parseColor("#DCABDF"),
        hourColor = android.graphics.Color.parseColor("#DCABDF"),

        datePattern1Color = android.graphics.Color.parseColor("#C792DF"),
        datePattern2Color = android.graphics.Color.parseColor("#C792DF"),


        bgGradientStartColor = android.graphics.Color.parseColor("#DDDFDF"),
        bgGradientCenterColor = android.graphics.Color.DKGRAY,
        bgGradientEndColor = android.graphics.Color.LTGRAY,
        bgGradientAlphaStartPct = 0f,
        bgGradientAlphaEndPct = 0f,
        bgGradientDirection = GradientDirection.GRADIENT_DIRECTION_180,
        typeface = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        typefaceTime2 = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        typefaceMin = EPredefinedFonts.FONT_CARROIS_GOTHIC_SC,
        backgroundType = BackgroundType.BACKGROUND_SOLID_COLOR
    )

    /**
     * Keeps the base's fonts, background type, gradient center and end colors, alpha values and
     * direction, and replaces the two text colors and bgGradientStartColor. Every preset from here
     * to the end of the object overrides exactly these eight fields, so a change to any other
     * field of purpleGradientPreset reaches all of them.
     */
    val sagePreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#837A75"),
        date1Color = android.graphics.Color.parseColor("#ACC18A"),
        currentFgColor = android.graphics.Color.parseColor("#ACC18A"),
        date2Color = android.graphics.Color.parseColor("#ACC18A"),
        hourColor = android.graphics.Color.parseColor("#ACC18A"),

        datePattern1Color = android.graphics.Color.parseColor("#837A75"),
        datePattern2Color = android.graphics.Color.parseColor("#837A75"),

        bgGradientStartColor = android.graphics.Color.parseColor("#F2FBE0")
    )

    /**
     * As in sagePreset, defaultFgColor and both date patterns share one value, while date1Color,
     * currentFgColor, date2Color and hourColor share another. A new preset in this family keeps
     * the same split to match the others.
     */
    val skyBluePreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#7699D4"),
        date1Color = android.graphics.Color.parseColor("#63B4D1"),
        currentFgColor = android.graphics.Color.parseColor("#63B4D1"),
        date2Color = android.graphics.Color.parseColor("#63B4D1"),
        hourColor = android.graphics.Color.parseColor("#63B4D1"),

        datePattern1Color = android.graphics.Color.parseColor("#7699D4"),
        datePattern2Color = android.graphics.Color.parseColor("#7699D4"),

        bgGradientStartColor = android.graphics.Color.parseColor("#90FCF9")
    )

    val roseGradientPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#EF7C8E"),
        date1Color = android.graphics.Color.parseColor("#D8A7B1"),
        currentFgColor = android.graphics.Color.parseColor("#D8A7B1"),
        date2Color = android.graphics.Color.parseColor("#D8A7B1"),
        hourColor = android.graphics.Color.parseColor("#D8A7B1"),

        datePattern1Color = android.graphics.Color.parseColor("#EF7C8E"),
        datePattern2Color = android.graphics.Color.parseColor("#EF7C8E"),

        bgGradientStartColor = android.graphics.Color.parseColor("#FAE8E0")
    )

    val pinkGradientPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#FF45B5"),
        date1Color = android.graphics.Color.parseColor("#FF75D8"),
        currentFgColor = android.graphics.Color.parseColor("#FF75D8"),
        date2Color = android.graphics.Color.parseColor("#FF75D8"),
        hourColor = android.graphics.Color.parseColor("#FF75D8"),

        datePattern1Color = android.graphics.Color.parseColor("#FF45B5"),
        datePattern2Color = android.graphics.Color.parseColor("#FF45B5"),

        bgGradientStartColor = android.graphics.Color.parseColor("#B4F8C8")
    )

    val oceanPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#189AB4"),
        date1Color = android.graphics.Color.parseColor("#75E6DA"),
        currentFgColor = android.graphics.Color.parseColor("#75E6DA"),
        date2Color = android.graphics.Color.parseColor("#75E6DA"),
        hourColor = android.graphics.Color.parseColor("#75E6DA"),

        datePattern1Color = android.graphics.Color.parseColor("#189AB4"),
        datePattern2Color = android.graphics.Color.parseColor("#189AB4"),

        bgGradientStartColor = android.graphics.Color.parseColor("#D4F1F4")
    )

    /**
     * parseColor runs for each of these eight strings when ThemePresets is first accessed. A typo
     * in any one of them throws IllegalArgumentException during initialization, and then no preset
     * in the object can be read.
     */
    val iceBluePreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#B1D4E0"),
        date1Color = android.graphics.Color.parseColor("#2E8BC0"),
        currentFgColor = android.graphics.Color.parseColor("#2E8BC0"),
        date2Color = android.graphics.Color.parseColor("#2E8BC0"),
        hourColor = android.graphics.Color.parseColor("#2E8BC0"),

        datePattern1Color = android.graphics.Color.parseColor("#B1D4E0"),
        datePattern2Color = android.graphics.Color.parseColor("#B1D4E0"),

        bgGradientStartColor = android.graphics.Color.parseColor("#0C2D48")
    )

    val sunsetPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#FF8300"),
        date1Color = android.graphics.Color.parseColor("#B7AC44"),
        currentFgColor = android.graphics.Color.parseColor("#B7AC44"),
        date2Color = android.graphics.Color.parseColor("#B7AC44"),
        hourColor = android.graphics.Color.parseColor("#B7AC44"),

        datePattern1Color = android.graphics.Color.parseColor("#FF8300"),
        datePattern2Color = android.graphics.Color.parseColor("#FF8300"),

        bgGradientStartColor = android.graphics.Color.parseColor("#DF362D")
    )

    val beigePreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#F0DAC0"),
        date1Color = android.graphics.Color.parseColor("#F6A970"),
        currentFgColor = android.graphics.Color.parseColor("#F6A970"),
        date2Color = android.graphics.Color.parseColor("#F6A970"),
        hourColor = android.graphics.Color.parseColor("#F6A970"),

        datePattern1Color = android.graphics.Color.parseColor("#F0DAC0"),
        datePattern2Color = android.graphics.Color.parseColor("#F0DAC0"),

        bgGradientStartColor = android.graphics.Color.parseColor("#5C5F30")
    )

    val royalBluePreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#0000FF"),
        date1Color = android.graphics.Color.parseColor("#7EC8E3"),
        currentFgColor = android.graphics.Color.parseColor("#7EC8E3"),
        date2Color = android.graphics.Color.parseColor("#7EC8E3"),
        hourColor = android.graphics.Color.parseColor("#7EC8E3"),

        datePattern1Color = android.graphics.Color.parseColor("#0000FF"),
        datePattern2Color = android.graphics.Color.parseColor("#0000FF"),

        bgGradientStartColor = android.graphics.Color.parseColor("#000C66")
    )

    val tealGradientPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#3AA3A0"),
        date1Color = android.graphics.Color.parseColor("#8AE2E0"),
        currentFgColor = android.graphics.Color.parseColor("#8AE2E0"),
        date2Color = android.graphics.Color.parseColor("#8AE2E0"),
        hourColor = android.graphics.Color.parseColor("#8AE2E0"),

        datePattern1Color = android.graphics.Color.parseColor("#3AA3A0"),
        datePattern2Color = android.graphics.Color.parseColor("#3AA3A0"),

        bgGradientStartColor = android.graphics.Color.parseColor("#F6C324")
    )

    /**
     * Last preset of the second family. Like the others, it leaves the solid background type and
     * the Carrois Gothic SC fonts of purpleGradientPreset in place, so only its eight color fields
     * differ from the base.
     */
    val goldPreset = purpleGradientPreset.copy(
        defaultFgColor = android.graphics.Color.parseColor("#FBDD00"),
        date1Color = android.graphics.Color.parseColor("#E9A200"),
        currentFgColor = android.graphics.Color.parseColor("#E9A200"),
        date2Color = android.graphics.Color.parseColor("#E9A200"),
        hourColor = android.graphics.Color.parseColor("#E9A200"),

        datePattern1Color = android.graphics.Color.parseColor("#FBDD00"),
        datePattern2Color = android.graphics.Color.parseColor("#FBDD00"),

        bgGradientStartColor = android.graphics.Color.parseColor("#7F0000")
    )
}
