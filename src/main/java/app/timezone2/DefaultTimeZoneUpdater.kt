/*
 * Writes the device's default time zone into slot 0, stamped with the current time and the app's
 * current 24-hour setting.
 */
package app.timezone2

import app.config.AppConfiguration
import timezones.TimeZonesXmlParserHolder
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import sk.quarofen.worldclock.base.data.ConfigId

class DefaultTimeZoneUpdater(
    private val timeZonesXmlParserService: TimeZonesXmlParserHolder,
    private val configurationActionService: ConfigurationRepository,
    private val appConfiguration: AppConfiguration,
) {
    suspend fun task() {
        val timeZone = ConfigId(0)

        val now = System.currentTimeMillis()
        val zoneId = TimeZone.getDefault().id
        // The display name comes from the parsed zone-list entry whose id matches the default
        // zone; when parse() returns null or no entry matches, the zone id itself is used.
        val zoneName = timeZonesXmlParserService.parse()
            ?.find { it.timeZoneId == TimeZone.getDefault().id }?.let { it.timeZoneName }
            ?: TimeZone.getDefault().id
        val isHour24 = appConfiguration.isHour24.first()

        configurationActionService.configurationsList.getConfigurations()[timeZone].savePreferences(
            now = now,
            timeZoneId = zoneId,
            timeZoneName = zoneName,
            isHour24 = isHour24
        )
    }
}
