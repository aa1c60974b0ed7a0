package pickerstate

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's six groups of clocks (app.config2.groups.SnapshotGroups is one): the user's
 * own configurations, black and white, light colours, dark colours, gradients and multicolour.
 */
open class ThemePickerUiState(
    @JvmField val myThemes: List<ConfigurationSnapshot>,
    @JvmField val bwThemes: List<ConfigurationSnapshot>,
    @JvmField val lightColorsThemes: List<ConfigurationSnapshot>,
    @JvmField val darkColorsThemes: List<ConfigurationSnapshot>,
    @JvmField val gradientThemes: List<ConfigurationSnapshot>,
    @JvmField val multicolorThemes: List<ConfigurationSnapshot>,
) {
    /**
     * The groups are listed in a fixed order. Equality compares them list by list, so the same
     * snapshots placed in different groups are not equal.
     */
    private fun groups() = listOf(myThemes, bwThemes, lightColorsThemes, darkColorsThemes, gradientThemes, multicolorThemes)

    override fun equals(other: Any?): Boolean = other is ThemePickerUiState && groups() == other.groups()

    override fun hashCode(): Int = groups().hashCode()
}
