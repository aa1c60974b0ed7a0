/*
 * Moshi-parsed time zone lookup response carrying the zone id, the country code and name, and two
 * float offsets.
 */
package sk.quarofen.worldclock.config.ui.api.def

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeonamesTimezoneResult(
    val timezoneId: String,
    val countryCode: String,
    val gmtOffset: Float,
    val rawOffset: Float,
    val countryName: String
)
