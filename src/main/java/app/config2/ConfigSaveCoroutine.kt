/*
 * Saves a snapshot through saveAndActivate, then sets showSaveProgress in the editor ui state; the
 * flag changes only after the save returns.
 */
package app.config2

import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

private suspend fun ConfigEditorViewModel.configSaveCoroutine(configurationSnapshot: ConfigurationSnapshot) {
    saveAndActivate(configurationSnapshot)

    _uiState.update {
        it.copy(showSaveProgress = true)
    }
}
