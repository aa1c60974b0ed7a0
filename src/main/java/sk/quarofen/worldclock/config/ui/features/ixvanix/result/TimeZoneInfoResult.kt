package sk.quarofen.worldclock.config.ui.features.ixvanix.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.TimeZoneInfo

/**
 * TimeZoneInfo result represent a time zone info with id of config
 *
 * @param configId id of the config
 * @param timeZoneInfo time zone info
 *
 * @property configId id of the config
 * @property timeZoneInfo time zone info
 */
@Parcelize
data class TimeZoneInfoResult(
    val configId: ConfigId,
    val timeZoneInfo: TimeZoneInfo
) : Parcelable {
    /** The config id as the int the Java callers read (the value class's mangled getter). */
    fun getConfigId_3sfXtos(): Int = configId.id
}
