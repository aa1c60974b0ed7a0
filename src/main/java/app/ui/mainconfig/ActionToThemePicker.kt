/*
 * Carries one timezone's user data as the argument for navigating from the main config screen to
 * the theme picker; each read of arguments stores it under argTimeZoneUserData in a new Bundle.
 */
package app.ui.mainconfig

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import java.io.Serializable
import sk.quarofen.worldclock.config.data.TimezoneUserData

data class ActionFromMainConfigToThemePicker(
    val argTimeZoneUserData: TimezoneUserData,
) : NavDirections {
    override val actionId: Int get() = ViewIds.actionFromMainConfigToThemePicker

    @Suppress("CheckResult")
    override val arguments: Bundle get() = Bundle().apply {
        // Parcelable wins when both interfaces are present; with neither, reading arguments throws
        // instead of yielding a Bundle.
        if (Parcelable::class.java.isAssignableFrom(TimezoneUserData::class.java)) {
            this.putParcelable("argTimeZoneUserData", argTimeZoneUserData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TimezoneUserData::class.java)) {
            this.putSerializable("argTimeZoneUserData", argTimeZoneUserData as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${TimezoneUserData::class.java.name} must implement Parcelable" +
                    " or Serializable or must be an Enum.",
            )
        }
    }
}
