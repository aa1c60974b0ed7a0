/*
 * Hosts the editor wizard. applyTheme sets the lazily inflated layout. Each dropdown pick reported
 * through onItemSelected is written into the view model's snapshotState by copying the snapshot
 * with one colour field replaced, so the chosen values live in EditorWizardViewModel rather than
 * in the activity.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.wizard.system

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityEditorWizardBinding
import kotlinx.coroutines.flow.update
import listener.ItemSelectionListener
import editor.EditorWizardViewModel

@AndroidEntryPoint
class EditorWizardActivity : Hilt_EditorWizardActivity(), ItemSelectionListener {

    companion object {
        @JvmField
        val initialStep: Int = 0

        /** Read by Java callers to load the class before building its intent. */
        @JvmField
        val COMPANION_ID: Int = 0
    }

    /**
     * Inflated on first access, which applyTheme triggers; NONE drops locking, so access is meant
     * for one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditorWizardBinding.inflate(layoutInflater) }
    private val viewModel: EditorWizardViewModel by viewModels()
    override fun onItemSelected(configId: Int, newValue: Int) {
        // Ids 1 to 10 each pick one field; any other id matches no branch and leaves the snapshot
        // unchanged. For example, configId 4 with newValue 0xFF00FF00 replaces only colorHours.
        when (configId) {
            1 -> {
                // update retries the copy if another writer changed the value meanwhile, so a
                // concurrent change is not overwritten.
                viewModel.snapshotState.update { it.copy(backgroundSolidColor = newValue) }
            }
            2 -> {
                viewModel.snapshotState.update { it.copy(backgroundGradientColor1 = newValue) }
            }
            3 -> {
                viewModel.snapshotState.update { it.copy(backgroundGradientColor2 = newValue) }
            }
            4 -> {
                viewModel.snapshotState.update { it.copy(colorHours = newValue) }
            }
            5 -> {
                viewModel.snapshotState.update { it.copy(colorMinutes = newValue) }
            }
            6 -> {
                viewModel.snapshotState.update { it.copy(colorTimeSeparator = newValue) }
            }
            7 -> {
                viewModel.snapshotState.update { it.copy(colorMarker = newValue) }
            }
            8 -> {
                viewModel.snapshotState.update { it.copy(colorSeconds = newValue) }
            }
            9 -> {
                viewModel.snapshotState.update { it.copy(colorTimeZone = newValue) }
            }
            10 -> {
                viewModel.snapshotState.update { it.copy(colorDate = newValue) }
            }
        }
    }

    override fun applyTheme(savedInstanceState: Bundle?) {
        super.applyTheme(savedInstanceState)

        setContentView(binding.root)
    }

}
