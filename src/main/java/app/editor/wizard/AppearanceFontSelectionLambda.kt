/*
 * Turns a font chosen in the appearance wizard step into an update of the view model's snapshot
 * state. Each instance is bound to one case index, and invoke replaces one font field through copy
 * inside update.
 */
package app.editor.wizard

import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.config.ui.features.editor.wizard.appearance.AppearanceSettingsWizardFragment

// caseIndex selects which font of the configuration snapshot gets replaced
class AppearanceFontSelectionLambda(
    private val fragment: AppearanceSettingsWizardFragment,
    private val caseIndex: Int
) : Function1<Any, Unit> {

    /**
     * Index 0 sets the time font, 1 the time zone font, and any other index, negative ones
     * included, the date font. A value that is not EPredefinedFonts throws ClassCastException.
     */
    override fun invoke(value: Any) =
        when (caseIndex) {
            0 -> Unit.also {
                fragment.viewModel.snapshotState.update { state ->
                    state.copy(
                        timeFont = value as EPredefinedFonts
                    )
                }
            }

            1 -> Unit.also {
                fragment.viewModel.snapshotState.update { state ->
                    state.copy(
                        timeZoneFont = value as EPredefinedFonts
                    )
                }
            }

            else -> Unit.also {
                fragment.viewModel.snapshotState.update { state ->
                    state.copy(
                        dateFont = value as EPredefinedFonts
                    )
                }
            }
        }
}
