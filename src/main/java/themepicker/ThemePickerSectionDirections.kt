package themepicker

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources3.ViewIds
import sk.quarofen.worldclock.config.data.ThemedStyles
import sk.quarofen.worldclock.config.data.TimezoneUserData

/**
 * Navigation action from the theme picker to one section's full list (the themed styles screen),
 * with the section ([ThemedStyles]) and the user's zone settings; the keys are what
 * DorteRenFragmentArgs reads.
 */
data class ThemePickerSectionDirections(
    val argThemedStyles: ThemedStyles,
    val argTimeZoneUserData: TimezoneUserData,
) : NavDirections {
    /**
     * This id must be an action from the theme picker in the nav graph, or navigate throws.
     */
    override val actionId: Int get() = ViewIds.actionFromThemePickerToThemedStyles

    override val arguments: Bundle get() = Bundle().apply {
        // These key strings must match what the destination reads; renaming one loses that
        // argument.
        putParcelable("argThemedStyles", argThemedStyles)
        putParcelable("argTimeZoneUserData", argTimeZoneUserData)
    }
}
