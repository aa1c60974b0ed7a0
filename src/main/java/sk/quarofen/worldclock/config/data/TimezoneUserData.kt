package sk.quarofen.worldclock.config.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import options.DateFormat
import options.MarkerPosition
import sk.quarofen.worldclock.base.data.ConfigId

/**
 * Parcelable so one zone's settings can pass through Bundles and intent extras between screens
 * without re-reading storage.
 */
@Parcelize
data class TimezoneUserData(
	val configId: ConfigId,
	val sortId: Long,
	val timeZoneId: String,
	val timeZoneName: String,
	val latitude: Float,
	val longitude: Float,
	val isHour24Depot: Boolean,
	val markerPosition: MarkerPosition,
	val dateFormat: DateFormat
) : Parcelable {
	/** The form the Java callers use: the configuration's id as an int (ConfigId's value), then a trailing unused marker. */
	constructor(
		configId: Int, sortId: Long, timeZoneId: String, timeZoneName: String, latitude: Float, longitude: Float,
		isHour24Depot: Boolean, markerPosition: MarkerPosition, dateFormat: DateFormat, @Suppress("UNUSED_PARAMETER") marker: Any?,
	) : this(ConfigId(configId), sortId, timeZoneId, timeZoneName, latitude, longitude, isHour24Depot, markerPosition, dateFormat)
}
