/*
 * Turns a value picked in the general-settings wizard step into an update of the snapshot state
 * held by the fragment's view model. Each instance is bound to one case index, and invoke casts
 * the untyped value and replaces exactly one field through copy inside update, which builds the
 * new state from the current one.
 */
package app.editor

import app.settings.Alignment
import app.settings.DateFormat
import app.settings.MarkerPosition
import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.config.ui.features.editor.wizard.general.GeneralSettingsWizardFragment

// caseIndex selects which general setting of the configuration snapshot gets replaced
class GeneralSettingsSelectionLambda(
    private val fragment: GeneralSettingsWizardFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    /**
     * Case 0 expects a String, and every other index expects an Int ordinal. A value of the wrong
     * type throws ClassCastException, and an ordinal outside the enum's entries throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(value: Any) =
        when (caseIndex) {
            // Unit.also makes every branch return Unit, matching the Function1<Any, Unit> result
            // type.
            0 -> Unit.also { fragment.viewModel.snapshotState.update { state -> state.copy(timeZoneName = value as String) } }
            1 ->
                Unit.also {
                    // The Int is an index into DateFormat.entries, so its meaning follows the
                    // enum's declaration order; 0 selects the first declared format.
                    fragment.viewModel.snapshotState.update { state ->
                        state.copy(
                            dateFormat =
                            DateFormat.entries[value as Int]
                        )
                    }
                }
            2 -> Unit.also {
                fragment.viewModel.snapshotState.update { state ->
                    state.copy(
                        markerPosition =
                        MarkerPosition.entries[value as Int]
                    )
                }
            }
            else -> Unit.also { fragment.viewModel.snapshotState.update { state -> state.copy(alignment = Alignment.entries[value as Int]) } }
        }
}
