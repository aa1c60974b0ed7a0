package app.editor2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

class EditorStateUpdater(
    val viewModel: ConfigEditorViewModel,
    val snapshot: ConfigurationSnapshot,
) {
    /**
     * The scope parameter is never used; the save runs in the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.saveSnapshot(snapshot)
        // Set only after saveSnapshot returns, so an exception while saving leaves navigateToMain false.
        viewModel._state.update { it.copy(navigateToMain = true) }
    }
}
