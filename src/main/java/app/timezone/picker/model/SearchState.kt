package app.timezone.picker.model

import sk.quarofen.worldclock.base.data.TimeZoneInfo

/**
 * What the time zone search list shows: nothing typed yet, a search running, and the matches
 * (bundled zones first, then GeoNames places).
 */
data class SearchState(
    val isFirstPage: Boolean,
    val isLoading: Boolean,
    val hasSearchText: Boolean,
    val items: List<TimeZoneInfo>
)
