/*
 * Navigation directions from the choose-time-zone screen to the theme picker, carrying the user's
 * time-zone data as a single bundle argument. arguments builds a new Bundle on each read, and
 * toString shows that argument.
 */
package app.timezone.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import java.io.Serializable
import sk.quarofen.worldclock.config.data.TimezoneUserData

public data class ChooseTimezoneToThemePickerAction(
  public val timezoneUserData: TimezoneUserData,
) : NavDirections {
  override public val actionId: Int = ViewIds.actionFromChooseTimezoneToThemePicker

  override public val arguments: Bundle
    get() {
      val result = Bundle()
      // The data is stored under the key argTimeZoneUserData, as Parcelable first, else as
      // Serializable, and otherwise the getter throws.
      if (Parcelable::class.java.isAssignableFrom(TimezoneUserData::class.java)) {
        result.putParcelable("argTimeZoneUserData", this.timezoneUserData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TimezoneUserData::class.java)) {
        result.putSerializable("argTimeZoneUserData", this.timezoneUserData as Serializable)
      } else {
        throw UnsupportedOperationException("${TimezoneUserData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override public fun toString(): String =
    "ActionFromChooseTimezoneToThemePicker(argTimeZoneUserData=" + timezoneUserData + ")"
}
