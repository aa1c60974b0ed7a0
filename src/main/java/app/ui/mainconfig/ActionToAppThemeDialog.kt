/*
 * Bundles the chosen app theme and dynamic-colors flag for navigating from the main config screen
 * to the theme dialog. The navigation framework takes actionId as the route and arguments as the
 * payload, and arguments is rebuilt as a new Bundle on every read.
 */
package app.ui.mainconfig

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import java.io.Serializable
import sk.quarofen.worldclock.base.data.EnumAppTheme

data class ActionFromMainConfigToAppThemeDialog(
    val argAppTheme: EnumAppTheme,
    val argDynamicColors: Boolean,
) : NavDirections {
    override val actionId: Int get() =
        ViewIds.actionFromMainConfigToAppThemeDialog

    @Suppress("CheckResult")
    override val arguments: Bundle get() =
        Bundle().apply {
            // The test checks the class, not the value, so every instance takes the same branch.
            // An enum type lands in the Serializable branch unless it also implements Parcelable.
            if (Parcelable::class.java.isAssignableFrom(EnumAppTheme::class.java)) {
                this.putParcelable("argAppTheme", argAppTheme as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EnumAppTheme::class.java)) {
                this.putSerializable("argAppTheme", argAppTheme as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${EnumAppTheme::class.java.name} must implement Parcelable" +
                        " or Serializable or must be an Enum.",
                )
            }
            this.putBoolean("argDynamicColors", argDynamicColors)
        }
}
