/*
 * Builds one clock configuration the first time the object is used and exposes it under three
 * field names that all hold that single instance. The time zone is read from the device at that
 * moment, so a later change of the device zone does not change these defaults. The displayed zone
 * name comes from the zone id, not from the zone's localized names.
 */
package app.presets

import java.util.TimeZone
import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The base clock configuration: the defaults a stored configuration reads when nothing is stored
 * (WidgetPreferences), in the device's time zone, with no config id (-1). Every preset copies it.
 * The callers name it snapshot, defaultSnapshot and config.
 */
object DefaultConfig {
    /**
     * The zone name keeps only the text after the last slash, with underscores turned into spaces.
     * For example, America/New_York gives New York. An id with no slash, such as UTC, stays whole.
     * Latitude and longitude start at 0 until a real place is chosen.
     */
    @JvmField
    val snapshot: ConfigurationSnapshot = TimeZone.getDefault().let { zone ->
        ConfigurationSnapshot(
            configId = ConfigId(-1),
            sortId = 0L,
            isActive = false,
            timeZoneId = zone.id,
            timeZoneName = zone.id.substringAfterLast('/').replace('_', ' '),
            latitude = 0f,
            longitude = 0f,
            hour24 = true,
            leadingZero = true,
            hoursBold = false,
            showTimeSeparator = true,
            showSeconds = false,
            alignment = Alignment.ALIGN_CENTER,
            colorHours = -1,
            colorTimeSeparator = -1,
            colorMinutes = -256,
            colorMarker = -1,
            colorSeconds = -1,
            colorDate = -3355444,
            colorTimeZone = -3355444,
            markerPosition = MarkerPosition.MARKER_NONE,
            showDate = true,
            dateFormat = DateFormat.DEFAULT,
            timeFont = EPredefinedFonts.FONT_ROBOTO_MEDIUM,
            dateFont = EPredefinedFonts.FONT_ROBOTO_REGULAR,
            timeZoneFont = EPredefinedFonts.FONT_ROBOTO_REGULAR,
            backgroundType = BackgroundType.BACKGROUND_GRADIENT,
            backgroundSolidColor = -12303292,
            backgroundGradientColor1 = -16777216,
            backgroundGradientColor2 = -16776961,
            backgroundGradientPosition1 = 0.1f,
            backgroundGradientPosition2 = 0.9f,
            backgroundGradientDirection = GradientDirection.GRADIENT_DIRECTION_180,
            backgroundOpacity = 100,
            clickAction = ClickAction.CLICK_LAUNCH_DWC,
            clickSelectedApp = "",
        )
    }

    /**
     * This is the same reference as snapshot, not a copy, so the two names compare identical.
     */
    @JvmField
    val defaultSnapshot: ConfigurationSnapshot = snapshot

    /**
     * A third name for that same instance; any preset copied from it starts from identical values.
     */
    @JvmField
    val config: ConfigurationSnapshot = snapshot
}
