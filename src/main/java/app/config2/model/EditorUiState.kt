package app.config2.model

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The theme picker's one-shot events: [showSaveProgress] once the picked theme is saved (then the
 * screen leaves for the main list), [snapshot] when a theme is to be opened in the editor.
 * main-screen's theme picker helper reads the same state as a pickerevents.SnapshotUpdate.
 */
class EditorUiState(
    @JvmField val showSaveProgress: Boolean = false,
    snapshot: ConfigurationSnapshot? = null,
) : pickerevents.SnapshotUpdate(showSaveProgress, snapshot) {
    /**
     * Each copy keeps the field it is not given, so setting one event leaves the other pending.
     */
    fun copy(showSaveProgress: Boolean = this.showSaveProgress, snapshot: ConfigurationSnapshot? = this.snapshot) =
        EditorUiState(showSaveProgress, snapshot)

    /**
     * The base type's isActive becomes showSaveProgress, so copies made through the base type stay
     * EditorUiState.
     */
    override fun copyWith(isActive: Boolean, snapshot: ConfigurationSnapshot?): pickerevents.SnapshotUpdate =
        EditorUiState(isActive, snapshot)

    override fun toString() = "EditorUiState(showSaveProgress=$showSaveProgress, snapshot=$snapshot)"
}
