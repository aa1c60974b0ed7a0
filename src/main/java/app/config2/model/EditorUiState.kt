package app.config2.model

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's one-shot events: [showSaveProgress] once the picked theme is saved (then the
 * screen leaves for the main list), [snapshot] when a theme is to be opened in the editor.
 */
data class EditorUiState(
    @JvmField val showSaveProgress: Boolean = false,
    @JvmField val snapshot: ConfigurationSnapshot? = null,
)
