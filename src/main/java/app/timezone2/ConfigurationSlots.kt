package app.timezone2

import app.config.SavePreferences
import app.config.WidgetPreferences
import app.widget.util.WidgetUtils
import sk.quarofen.worldclock.base.data.ConfigId

/** The configuration slot of [configId] (its id is its index). */
internal operator fun List<WidgetPreferences>.get(configId: ConfigId): WidgetPreferences = get(configId.id)

/**
 * Writes a fresh, inactive record into this slot: the zone and 24-hour setting given, lat/lng 0,
 * every style setting at its default, sortId [now].
 */
internal suspend fun WidgetPreferences.savePreferences(now: Long, timeZoneId: String, timeZoneName: String, isHour24: Boolean) {
    // All the values go to SavePreferences together and are written through this slot's own
    // dataStore.
    WidgetUtils.runWithBlock(dataStore, SavePreferences(this, now, timeZoneId, timeZoneName, isHour24, null))
}
