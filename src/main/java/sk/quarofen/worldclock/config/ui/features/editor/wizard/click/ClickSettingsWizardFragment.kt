/*
 * Edits what a tap on a clock does, working on the snapshot in the wizard's shared view model.
 * setupViews wires the toolbar, the preview, the settings view, the dialog result and the button
 * and config flows. injectWizard redraws the preview and the settings from each FragmentComponent
 * it is given. The tap-action dialog and the app picker both write their answers into
 * viewModel.snapshotState through copy, so that snapshot is the state every path shares.
 */
package sk.quarofen.worldclock.config.ui.features.editor.wizard.click

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding2.ClickEditorScreenBinding
import app.editor.model.FragmentComponent
import app.editor.wizard.HiltWizardFragment
import callbacks.ClickSettingsCallbacks
import extensions.clicks
import extensions.listenForResult
import extensions.navigateSafely
import extensions.viewBinding
import fragmentutil.ErrorResults
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import layouts.R_layout
import resources.R_drawable
import resources.R_string
import sk.quarofen.worldclock.base.data.ClickAction
import tracking.SettingsStore
import wizard.ClickChoiceDialogArgs
import wizard.ClickWizardBindingFactory
import wizard.ClickWizardDismissCoroutine
import wizard.ClickWizardLaunchCoroutine

/**
 * The wizard's last step: what a tap on the clock does (open this app or another app). "Finish"
 * saves the new clock (ClickWizardLaunchCoroutine -> ConfigStateUpdater) and, once it is saved,
 * ClickWizardDismissCoroutine returns RESULT_OK and closes the wizard.
 */
class ClickSettingsWizardFragment : HiltWizardFragment(R_layout.fragment_editor_wizard_click, 2), ClickSettingsCallbacks {

    @JvmField
    var settingsStore: SettingsStore? = null

    /**
     * Built from the view by ClickWizardBindingFactory on first use; the cast needs the factory to
     * return a ClickEditorScreenBinding.
     */
    private val binding: ClickEditorScreenBinding by viewBinding { ClickWizardBindingFactory.INSTANCE.invoke(it) as ClickEditorScreenBinding }

    /** The app picker; its answer ("res_package") becomes the app a tap opens. */
    private val appPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pkg = result.data?.getStringExtra("res_package")
        // A cancelled picker, or one that returns no package, leaves the selected app as it was.
        if (result.resultCode == Activity.RESULT_OK && pkg != null) {
            // update repeats the copy if the state changed in between, so other fields changed at
            // the same time are kept.
            viewModel.snapshotState.update { it.copy(clickSelectedApp = pkg) }
        }
    }

    override val screenTag: String
        get() = "ClickSettingsWizardFragment"

    /**
     * Every collector here is bound to viewLifecycleOwner, so it ends with this view rather than
     * with the fragment.
     */
    override fun setupViews(view: View): Unit = with(binding) {
        toolbar.apply {
            setTitle(R_string.pref_editor_title_click)
            setNavigationIcon(R_drawable.baseline_arrow_back_24)
            setNavigationOnClickListener { findNavController().navigateUp() }
        }
        previewView.setOnSizeChanged { size -> viewModel.onConfigurationPreviewSizeChanged(size) }
        settingsView.bind(viewLifecycleOwner, this@ClickSettingsWizardFragment)
        // The dialog returns an ordinal that ClickAction.entries maps back, so ordinal 1 becomes
        // entries[1]; an ordinal outside the entries throws.
        listenForResult(requestKey = CLICK_ACTION_KEY) {
            viewModel.snapshotState.update { snapshot -> snapshot.copy(clickAction = ClickAction.entries[it.getInt(CLICK_ACTION_KEY)]) }
        }
        // A click passes debounce only after 250 ms with no further click, so a quick burst of
        // taps starts the save once; flowWithLifecycle collects only while STARTED.
        @Suppress("UNCHECKED_CAST")
        button.clicks()
            .debounce(250L)
            .onEach(ClickWizardLaunchCoroutine(button, null, this@ClickSettingsWizardFragment) as suspend (Unit) -> Unit)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        @Suppress("UNCHECKED_CAST")
        val dismiss = ClickWizardDismissCoroutine(this@ClickSettingsWizardFragment, null) as suspend (Any?) -> Unit
        // Collects for the whole life of the view, even while it is stopped, so every config
        // emitted reaches the dismiss step.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.configFlow.collect { dismiss(it) } }
    }

    override fun injectWizard(fragmentComponent: FragmentComponent): Unit = with(binding) {
        previewView.update(fragmentComponent.previewSize, fragmentComponent.configurationSnapshot)
        settingsView.render(fragmentComponent)
    }

    override fun onClickActionClick() {
        navigateSafely(
            viewModel.currentState()?.let {
                // The current action's ordinal marks the checked row.
                ClickChoiceDialogArgs(R_string.pref_editor_click_action_title, it.configurationSnapshot.clickAction.ordinal, viewModel.clickActions)
            }
        )
    }

    /**
     * Does nothing while the view model has no state yet.
     */
    override fun onSelectAppClick() {
        viewModel.currentState()?.let {
            appPickerLauncher.launch(
                ErrorResults.createAppPickerIntent(requireContext(), it.configurationSnapshot.clickSelectedApp, SELECTED_APP_KEY)
            )
        }
    }

    companion object {
        /** The delegated properties (the binding), as the toolbar click handler reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(ClickSettingsWizardFragment::binding)

        /** The result key of the tap-action dialog (fixed in ClickChoiceDialogArgs). */
        private const val CLICK_ACTION_KEY = "clickActionKey"
        private const val SELECTED_APP_KEY = "clickSelectedAppKey"
    }
}
