package app.timezone.picker.model

import sk.quarofen.worldclock.base.data.TimeZoneInfo

/**
 * What the time zone search list shows: whether a GeoNames search or a zone lookup is running,
 * whether anything is typed, and the matches (bundled zones first, then GeoNames places).
 */
data class SearchState(
    val isSearchLoading: Boolean,
    val isTimeZoneLoading: Boolean,
    val hasSearchText: Boolean,
    val items: List<TimeZoneInfo>
)
