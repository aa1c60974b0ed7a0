/*
 * Moshi-parsed search response holding a total result count and the matched GeoName entries.
 */
package sk.quarofen.worldclock.config.ui.api.def

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeonamesSearchResult(
    val totalResultsCount: Long,
    val geonames: List<GeoName>
) {
    companion object
}
