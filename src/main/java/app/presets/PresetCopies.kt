package app.presets

import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

// The preset files write their copies in two older vocabularies of the snapshot's fields. These
// copies take those names and set the snapshot's fields (the seven text colours in the snapshot's
// order hours, separator, minutes, marker, seconds, date, zone; the three fonts time, date, zone).
// Names without a field in the snapshot (showCityName, showAmPm, showBackground,
// customThemeEnabled) are accepted and have no effect.

/** Copy in the vocabulary of ClockStylePresets, GradientPresets and MaterialColorPresets. */
internal fun ConfigurationSnapshot.copy(
    showCityName: Boolean = true,
    showSeconds: Boolean = this.showSeconds,
    showDate: Boolean = this.showDate,
    showAmPm: Boolean = true,
    textAlignment: Alignment = alignment,
    digital24TextColor: Int = colorHours,
    digital24SecondaryTextColor: Int = colorTimeSeparator,
    digital24MiniTextColor: Int = colorMinutes,
    digital24AmpmTextColor: Int = colorMarker,
    digital12TextColor: Int = colorSeconds,
    digital12SecondaryTextColor: Int = colorDate,
    digital12MiniTextColor: Int = colorTimeZone,
    showBackground: Boolean = true,
    digital24TextFont: EPredefinedFonts = timeFont,
    digital24SecondaryTextFont: EPredefinedFonts = dateFont,
    digital24MiniTextFont: EPredefinedFonts = timeZoneFont,
    backgroundType: BackgroundType = this.backgroundType,
    solidBackgroundColor: Int = backgroundSolidColor,
    startGradientBackgroundColor: Int = backgroundGradientColor1,
    endGradientBackgroundColor: Int = backgroundGradientColor2,
    gradientOffset: Float = backgroundGradientPosition1,
    gradientSteepness: Float = backgroundGradientPosition2,
    gradientDirection: GradientDirection = backgroundGradientDirection,
    gradientAlpha: Int = backgroundOpacity,
): ConfigurationSnapshot = copy(
    showSeconds = showSeconds,
    showDate = showDate,
    alignment = textAlignment,
    colorHours = digital24TextColor,
    colorTimeSeparator = digital24SecondaryTextColor,
    colorMinutes = digital24MiniTextColor,
    colorMarker = digital24AmpmTextColor,
    colorSeconds = digital12TextColor,
    colorDate = digital12SecondaryTextColor,
    colorTimeZone = digital12MiniTextColor,
    timeFont = digital24TextFont,
    dateFont = digital24SecondaryTextFont,
    timeZoneFont = digital24MiniTextFont,
    backgroundType = backgroundType,
    backgroundSolidColor = solidBackgroundColor,
    backgroundGradientColor1 = startGradientBackgroundColor,
    backgroundGradientColor2 = endGradientBackgroundColor,
    backgroundGradientPosition1 = gradientOffset,
    backgroundGradientPosition2 = gradientSteepness,
    backgroundGradientDirection = gradientDirection,
    backgroundOpacity = gradientAlpha,
)

/** Copy in the vocabulary of MaterialPastelPresets and ThemePresets. */
internal fun ConfigurationSnapshot.copy(
    customThemeEnabled: Boolean = true,
    defaultFgColor: Int = colorHours,
    date1Color: Int = colorTimeSeparator,
    currentFgColor: Int = colorMinutes,
    date2Color: Int = colorMarker,
    hourColor: Int = colorSeconds,
    datePattern1Color: Int = colorDate,
    datePattern2Color: Int = colorTimeZone,
    typeface: EPredefinedFonts = timeFont,
    typefaceTime2: EPredefinedFonts = dateFont,
    typefaceMin: EPredefinedFonts = timeZoneFont,
    backgroundType: BackgroundType = this.backgroundType,
    bgGradientStartColor: Int = backgroundSolidColor,
    bgGradientCenterColor: Int = backgroundGradientColor1,
    bgGradientEndColor: Int = backgroundGradientColor2,
    bgGradientAlphaStartPct: Float = backgroundGradientPosition1,
    bgGradientAlphaEndPct: Float = backgroundGradientPosition2,
    bgGradientDirection: GradientDirection = backgroundGradientDirection,
): ConfigurationSnapshot = copy(
    colorHours = defaultFgColor,
    colorTimeSeparator = date1Color,
    colorMinutes = currentFgColor,
    colorMarker = date2Color,
    colorSeconds = hourColor,
    colorDate = datePattern1Color,
    colorTimeZone = datePattern2Color,
    timeFont = typeface,
    dateFont = typefaceTime2,
    timeZoneFont = typefaceMin,
    backgroundType = backgroundType,
    backgroundSolidColor = bgGradientStartColor,
    backgroundGradientColor1 = bgGradientCenterColor,
    backgroundGradientColor2 = bgGradientEndColor,
    backgroundGradientPosition1 = bgGradientAlphaStartPct,
    backgroundGradientPosition2 = bgGradientAlphaEndPct,
    backgroundGradientDirection = bgGradientDirection,
)
