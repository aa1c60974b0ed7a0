package app.config2.groups

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's six groups of clocks, each with the user's zone settings applied: the user's
 * own configurations, black-and-white clock styles, pastel colours, material colours, gradients
 * and multicolour themes.
 */
data class SnapshotGroups(
    @JvmField val myThemes: List<ConfigurationSnapshot>,
    @JvmField val bwThemes: List<ConfigurationSnapshot>,
    @JvmField val lightColorsThemes: List<ConfigurationSnapshot>,
    @JvmField val darkColorsThemes: List<ConfigurationSnapshot>,
    @JvmField val gradientThemes: List<ConfigurationSnapshot>,
    @JvmField val multicolorThemes: List<ConfigurationSnapshot>,
)
