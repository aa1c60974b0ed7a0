package state

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The themed-styles picker's one-shot actions: go back to the main screen, and open the wizard
 * editor with a chosen snapshot.
 */
data class ThemedStylesPickerState(
    @JvmField val navigateToMain: Boolean = false,
    @JvmField val snapshot: ConfigurationSnapshot? = null,
)
