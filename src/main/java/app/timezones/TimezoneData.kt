package app.timezones

import sk.quarofen.worldclock.config.data.TimezoneUserData

/** The theme picker's argument: the zone and display settings the user chose before picking a theme. */
data class TimezoneData(@JvmField val timeZoneUserData: TimezoneUserData) {
    /**
     * Returns the same value as the field; Java callers may use either.
     */
    fun getTimeZoneUserData(): TimezoneUserData = timeZoneUserData
}
