/*
 * Saves the view model's current snapshot through persistSortId, then sets configState to
 * ConfigState(true).
 */
package editor

import editorstate.ConfigState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ConfigStateUpdater(
    private val viewModel: EditorWizardViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(appScope: CoroutineScope) {
        viewModel.persistSortId(viewModel.snapshotState.value)
        // Set only after persistSortId returns, so configFlow collectors never see true before the
        // save call has finished.
        viewModel.configState.update { ConfigState(true) }
    }

}
