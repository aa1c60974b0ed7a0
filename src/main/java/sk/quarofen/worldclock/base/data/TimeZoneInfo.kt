package sk.quarofen.worldclock.base.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place the user can pick as a clock's time zone: a city of the bundled list (with its zone id)
 * or a GeoNames place (with coordinates; its zone id is looked up when it is picked).
 *
 * @property name place name
 * @property timeZoneName name shown for the zone, e.g. "Paris (France)"
 * @property timeZoneId IANA zone id; empty until a GeoNames place is resolved
 */
@Parcelize
data class TimeZoneInfo(
    val name: String,
    val timeZoneName: String,
    val timeZoneId: String,
    val lat: Float? = null,
    val lng: Float? = null
) : Parcelable {
    /** The default-argument constructor as Java callers use it: mask bits 8 and 16 leave lat and lng null. */
    constructor(
        name: String,
        timeZoneName: String,
        timeZoneId: String,
        lat: Float?,
        lng: Float?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(name, timeZoneName, timeZoneId, if (mask and 8 != 0) null else lat, if (mask and 16 != 0) null else lng)
}
