/*
 * Holds one clock configuration's settings as an immutable value that can be carried across
 * Android Parcels. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order, so both lists must change together. Booleans travel as
 * 0/1 ints and enums as their constant names, which are restored with valueOf. print logs the
 * identifying fields for debugging.
 */
package sk.quarofen.worldclock.store.data

import config.Alignment
import config.BackgroundType
import config.ClickAction
import config.DateFormat2
import config.GradientDirection
import config.MarkerPosition
import android.os.Parcel
import android.os.Parcelable
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import timber.log.Timber

/**
 * No property is nullable; the reader enforces this with !! on each string, so a parcel holding a
 * null string throws instead of producing a snapshot.
 */
data class ConfigurationSnapshot (

    val configId: ConfigId,
    val sortId: Long,
    val isActive: Boolean,

    val timeZoneId: String,
    val timeZoneName: String,

    val latitude: Float,
    val longitude: Float,

    val hour24: Boolean,
    val leadingZero: Boolean,
    val hoursBold: Boolean,
    val showTimeSeparator: Boolean,
    val showSeconds: Boolean,
    val alignment: Alignment,
    val colorHours: Int,
    val colorTimeSeparator: Int,
    val colorMinutes: Int,
    val colorMarker: Int,
    val colorSeconds: Int,
    val colorDate: Int,
    val colorTimeZone: Int,
    val markerPosition: MarkerPosition,
    val showDate: Boolean,
    val dateFormat: DateFormat2,
    val timeFont: EPredefinedFonts,
    val dateFont: EPredefinedFonts,
    val timeZoneFont: EPredefinedFonts,
    val backgroundType: BackgroundType,
    val backgroundSolidColor: Int,
    val backgroundGradientColor1: Int,
    val backgroundGradientColor2: Int,
    val backgroundGradientPosition1: Float,
    val backgroundGradientPosition2: Float,
    val backgroundGradientDirection: GradientDirection,
    val backgroundOpacity: Int,
    val clickAction: ClickAction,
    val clickSelectedApp: String

) : Parcelable {

    companion object {
        /**
         * Passed to Timber.tag in print.
         */
        private const val LOG_TAG = "ConfigurationSnapshot:"

        @JvmField
        val CREATOR: Parcelable.Creator<ConfigurationSnapshot> = object : Parcelable.Creator<ConfigurationSnapshot> {
            // Each read must match the type and position of the matching write; one missing or
            // reordered call shifts every later field. The class loader is supplied so the nested
            // ConfigId parcelable can be resolved.
            override fun createFromParcel(parcel: Parcel): ConfigurationSnapshot =
                ConfigurationSnapshot(
                    configId = parcel.readParcelable<ConfigId>(ConfigurationSnapshot::class.java.classLoader) as ConfigId,
                    sortId = parcel.readLong(),
                    isActive = parcel.readInt() != 0,
                    timeZoneId = parcel.readString()!!,
                    timeZoneName = parcel.readString()!!,
                    latitude = parcel.readFloat(),
                    longitude = parcel.readFloat(),

                    hour24 = parcel.readInt() != 0,
                    leadingZero = parcel.readInt() != 0,
                    hoursBold = parcel.readInt() != 0,
                    showTimeSeparator = parcel.readInt() != 0,
                    showSeconds = parcel.readInt() != 0,
                    alignment = Alignment.valueOf(parcel.readString()!!),
                    colorHours = parcel.readInt(),
                    colorTimeSeparator = parcel.readInt(),
                    colorMinutes = parcel.readInt(),
                    colorMarker = parcel.readInt(),
                    colorSeconds = parcel.readInt(),
                    colorDate = parcel.readInt(),
                    colorTimeZone = parcel.readInt(),
                    markerPosition = MarkerPosition.valueOf(parcel.readString()!!),
                    showDate = parcel.readInt() != 0,
                    dateFormat = DateFormat2.valueOf(parcel.readString()!!),
                    timeFont =  EPredefinedFonts.valueOf(parcel.readString()!!),
                    dateFont =  EPredefinedFonts.valueOf(parcel.readString()!!),
                    timeZoneFont =  EPredefinedFonts.valueOf(parcel.readString()!!),

                    backgroundType = BackgroundType.valueOf(parcel.readString()!!),
                    backgroundSolidColor = parcel.readInt(),
                    backgroundGradientColor1 = parcel.readInt(),
                    backgroundGradientColor2 = parcel.readInt(),
                    backgroundGradientPosition1 = parcel.readFloat(),
                    backgroundGradientPosition2 = parcel.readFloat(),
                    backgroundGradientDirection = GradientDirection.valueOf(parcel.readString()!!),
                    backgroundOpacity = parcel.readInt(),
                    clickAction = ClickAction.valueOf(parcel.readString()!!),
                    clickSelectedApp = parcel.readString()!!
                )

            // Returns an array of nulls with the requested length, for example size 3 gives [null,
            // null, null].
            override fun newArray(size: Int): Array<ConfigurationSnapshot?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** The config id as the Java callers read it (the value class getter's name). */
    fun getConfigId_3sfXtos(): Int = configId.id

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    fun print() {
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.d.
        Timber.tag(LOG_TAG)
        // This logs configId.value, while getConfigId_3sfXtos returns configId.id.
        Timber.d("configId=${configId.value}, sortId=$sortId, timeZoneId=$timeZoneId, timeZoneName=$timeZoneName")
    }

    /**
     * run makes dest the receiver, so the bare write calls below go to the destination parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The caller's flags are passed on to the nested parcelable.
        writeParcelable(configId, flags)
        writeLong(sortId)
        // true is written as 1 and false as 0; the reader treats any nonzero int as true.
        writeInt(if (isActive) 1 else 0)
        writeString(timeZoneId)
        writeString(timeZoneName)
        writeFloat(latitude)
        writeFloat(longitude)

        writeInt(if (hour24) 1 else 0)
        writeInt(if (leadingZero) 1 else 0)
        writeInt(if (hoursBold) 1 else 0)
        writeInt(if (showTimeSeparator) 1 else 0)
        writeInt(if (showSeconds) 1 else 0)
        // Enums are stored by name, so renaming a constant makes valueOf throw
        // IllegalArgumentException when reading a parcel written under the old name.
        writeString(alignment.name)
        writeInt(colorHours)
        writeInt(colorTimeSeparator)
        writeInt(colorMinutes)
        writeInt(colorMarker)
        writeInt(colorSeconds)
        writeInt(colorDate)
        writeInt(colorTimeZone)
        writeString(markerPosition.name)
        writeInt(if (showDate) 1 else 0)
        writeString(dateFormat.name)
        writeString(timeFont.name)
        writeString(dateFont.name)
        writeString(timeZoneFont.name)

        writeString(backgroundType.name)
        writeInt(backgroundSolidColor)
        writeInt(backgroundGradientColor1)
        writeInt(backgroundGradientColor2)
        // Floats are written as raw values, with no rounding or range check.
        writeFloat(backgroundGradientPosition1)
        writeFloat(backgroundGradientPosition2)
        writeString(backgroundGradientDirection.name)
        writeInt(backgroundOpacity)
        writeString(clickAction.name)
        // Written last, so it must also be read last in createFromParcel.
        writeString(clickSelectedApp)

    }
}
