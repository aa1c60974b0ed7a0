package sk.quarofen.worldclock.config.ui.features.editor.wizard.general

import androidx.navigation.NavDirections
import app.resources3.ViewIds
import navigation.NavAction

/** The general step's way on: to the appearance step (actionFromGeneralToAppearance). */
object EditorWizardGeneralFragmentDirections {
    /**
     * Each call returns a new NavAction for this action id only.
     */
    fun navigateToWizardAppearance(): NavDirections = NavAction(ViewIds.actionFromGeneralToAppearance)
}
