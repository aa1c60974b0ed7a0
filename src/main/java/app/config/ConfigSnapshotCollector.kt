/*
 * Turns each Preferences value from a flow into a ConfigurationSnapshot for one widget
 * configuration and passes it to a downstream collector. The constructor fixes the downstream
 * collector, the configuration id and the WidgetPreferences key set. Each emit reads every field
 * through its key and builds one snapshot. Enum-like fields come from getValueOrDefault, and the
 * other fields are cast straight from read.
 */
package app.config

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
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
 * The casts below rely on each key's stored value having the snapshot field's type; this
 * annotation suppresses the compiler warnings for those casts.
 */
@Suppress("UNCHECKED_CAST")
internal class ConfigSnapshotCollector(
    private val downstream: FlowCollector<ConfigurationSnapshot>,
    private val configId: Int,
    private val keys: WidgetPreferences,
) : FlowCollector<Preferences> {

    /**
     * Called once for each Preferences value the upstream flow emits, and it runs in that flow's
     * coroutine.
     */
    override suspend fun emit(value: Preferences) {
        // Only sortId, the two time zone strings and clickSelectedApp are cast to nullable types
        // and given fallbacks. For example, if sortId.read yields null, the snapshot gets 0L, and
        // a null timezoneId becomes "". Every other field is cast to a non-null type.
        val snapshot = ConfigurationSnapshot(
            configId = ConfigId(configId),
            sortId = keys.sortId.read(value) as Long? ?: 0L,
            isActive = keys.iaActive.read(value) as Boolean,
            timeZoneId = keys.timezoneId.read(value) as String? ?: "",
            timeZoneName = keys.timezoneName.read(value) as String? ?: "",
            latitude = keys.latitude.read(value) as Float,
            longitude = keys.longitude.read(value) as Float,
            hour24 = keys.hour24.read(value) as Boolean,
            leadingZero = keys.leadingZero.read(value) as Boolean,
            hoursBold = keys.hoursBold.read(value) as Boolean,
            showTimeSeparator = keys.showTimeSeparator.read(value) as Boolean,
            showSeconds = keys.showSeconds.read(value) as Boolean,
            alignment = keys.alignment.getValueOrDefault(value) as Alignment,
            colorHours = keys.colorHours.read(value) as Int,
            colorTimeSeparator = keys.colorTimeSeparator.read(value) as Int,
            colorMinutes = keys.colorMinutes.read(value) as Int,
            colorMarker = keys.colorMarker.read(value) as Int,
            colorSeconds = keys.colorSeconds.read(value) as Int,
            colorDate = keys.colorDate.read(value) as Int,
            colorTimeZone = keys.colorTimeZone.read(value) as Int,
            markerPosition = keys.markerPosition.getValueOrDefault(value) as MarkerPosition,
            showDate = keys.showDate.read(value) as Boolean,
            dateFormat = keys.dateFormat.getValueOrDefault(value) as DateFormat,
            timeFont = keys.timeFont.getValueOrDefault(value) as EPredefinedFonts,
            dateFont = keys.dateFont.getValueOrDefault(value) as EPredefinedFonts,
            timeZoneFont = keys.timeZoneFont.getValueOrDefault(value) as EPredefinedFonts,
            backgroundType = keys.backgroundType.getValueOrDefault(value) as BackgroundType,
            backgroundSolidColor = keys.backgroundSolidColor.read(value) as Int,
            backgroundGradientColor1 = keys.backgroundGradientColor1.read(value) as Int,
            backgroundGradientColor2 = keys.backgroundGradientColor2.read(value) as Int,
            backgroundGradientPosition1 = keys.backgroundGradientPosition1.read(value) as Float,
            backgroundGradientPosition2 = keys.backgroundGradientPosition2.read(value) as Float,
            backgroundGradientDirection = keys.backgroundGradientDirection.getValueOrDefault(value) as GradientDirection,
            backgroundOpacity = keys.backgroundOpacity.read(value) as Int,
            clickAction = keys.clickAction.getValueOrDefault(value) as ClickAction,
            clickSelectedApp = keys.clickSelectedApp.read(value) as String? ?: "",
        )

        // Emitting suspends until the downstream collector has handled the snapshot, so upstream
        // collection waits too. Every Preferences value produces exactly one snapshot here, with
        // no filtering of repeats.
        downstream.emit(snapshot)
    }
}
