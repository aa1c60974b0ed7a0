package app.timezone.picker.ui

import sk.quarofen.worldclock.base.data.TimeZoneInfo

/** Result of resolving a place's zone by latitude/longitude: the completed place, or an error. */
data class UiState(
    val timeZoneInfo: TimeZoneInfo? = null,
    val isError: Boolean = false
)
