package app.config2.groups

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's six groups of clocks, each with the user's zone settings applied: the user's
 * own configurations, black-and-white clock styles, pastel colours, material colours, gradients
 * and multicolour themes (the fields and equality are ThemePickerUiState's).
 */
class SnapshotGroups(
    myThemes: List<ConfigurationSnapshot>,
    bwThemes: List<ConfigurationSnapshot>,
    lightColorsThemes: List<ConfigurationSnapshot>,
    darkColorsThemes: List<ConfigurationSnapshot>,
    gradientThemes: List<ConfigurationSnapshot>,
    multicolorThemes: List<ConfigurationSnapshot>,
) : pickerstate.ThemePickerUiState(myThemes, bwThemes, lightColorsThemes, darkColorsThemes, gradientThemes, multicolorThemes)
