/*
 * A wizard step that edits the general clock settings. It shows a live preview next to a settings
 * list and routes each setting change into the view model's edited configuration. Toggles write
 * straight to `viewModel.editedConfiguration`, while choice and text settings open a dialog
 * through a navigation action. Their answers come back as fragment results under the keys in the
 * companion object and are passed to `GeneralSettingsSelectionLambda`. `injectWizard` pushes each
 * new `FragmentComponent` snapshot into both the preview and the settings list.
 */
package sk.quarofen.worldclock.config.ui.features.editor.wizard.general

import android.content.Intent
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import clockmodel.DateFormat
import clockmodel.MarkerPosition
import app.settings2.DateFormatOptions
import com.google.android.gms.ads.nativead.NativeAd
import commonres.R
import configres.R as ConfigR
import editorstate.FragmentComponent
import editorviews.GeneralSettingsListener
import fragmentext.clicks
import fragmentext.navigate
import fragmentext.registerIxvaNixActivityLauncher
import fragmentext.setFragmentResultListener
import fragmentext.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity
import sk.quarofen.worldclock.config.ui.databinding.FragmentEditorWizardGeneralBinding
import app.editor.wizard.HiltWizardFragment
import app.editor.ActionFromGeneralToChoiceDialog
import app.editor.ActionFromGeneralToEditTextDialog
import app.editor.GeneralSettingsSelectionLambda
import tracking.SettingsStore

/**
 * General wizard settings fragment
 */
class GeneralSettingsWizardFragment : HiltWizardFragment(
    ConfigR.layout.fragment_editor_wizard_general, 3
), GeneralSettingsListener {

    override val TAG = "GeneralSettingsWizardFragment"

    @JvmField
    var settingsStore: SettingsStore? = null

    val binding by viewBinding(FragmentEditorWizardGeneralBinding::bind)

    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it starts, as the activity-result API requires. The result is forwarded
     * to the view model in the fragment's `lifecycleScope`, not the view's.
     */
    val ixvaNixLauncher = registerIxvaNixActivityLauncher {
        lifecycleScope.launch {
            viewModel.onTimeZonePicked(it.timeZoneInfo)
        }
    }

    override fun onViewCreated(view: View) {
        binding.toolbar.run {
            setTitle(R.string.pref_editor_title_general)
            setNavigationIcon(R.drawable.baseline_arrow_back_24)
            setNavigationOnClickListener { findNavController().popBackStack() }
        }

        // The preview's measured size is handed to the view model, and `injectWizard` later
        // renders with `wizardData.previewSize`.
        binding.configurationPreview.measureComponentSizeWithOnlyViewSizeGiven(
            viewModel::onConfigurationPreviewSizeChanged
        )

        binding.generalSettings.navigateProUpgradeOnAdsClicked(
            viewLifecycleOwner, this
        )

        // These four listeners are set on every view creation, so dialog answers arriving after a
        // back-navigation are still received.
        listenForTimeZoneNameResults()
        listenForDateFormatResults()
        listenForMarkerPositionResults()
        listenForAlignmentResults()

        // Debounce clicks on the next button before moving on
        binding.nextButton.clicks()
            .debounce(250L)
            .onEach {
                // With the 250 ms debounce, three taps 100 ms apart produce a single navigation,
                // 250 ms after the third tap.
                navigate(EditorWizardGeneralFragmentDirections.navigateToWizardAppearance())
            }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun isNativeAdEnabled(): Boolean = true

    override fun onAdLoaded(ad: NativeAd) = showNativeAd(ad)

    override fun showAlignmentDialog() {
        // When the view model has no current state yet, the `let` yields null and null is what
        // reaches `navigate`.
        navigate(
            viewModel.currentState()?.let {
                ActionFromGeneralToChoiceDialog(
                    R.string.pref_editor_alignment,
                    ALIGNMENT_KEY,
                    viewModel.alignments,
                    it.config.alignment.ordinal,
                    null
                )
            }
        )
    }

    override fun showDateFormatDialog() {
        navigate(
            viewModel.currentState()?.let {
                // A null `dateFormat` preselects `DateFormat.DEFAULT`'s ordinal, so the dialog
                // always opens with one option checked.
                ActionFromGeneralToChoiceDialog(
                    R.string.pref_editor_date_format_title,
                    DATE_FORMAT_KEY,
                    DateFormatOptions.formatAllDates(DateFormat.entries),
                    (it.config.dateFormat ?: DateFormat.DEFAULT).ordinal,
                    null
                )
            }
        )
    }

    override fun showTimeMarkerDialog() {
        navigate(
            viewModel.currentState()?.let {
                val showDate = it.config.showDate
                val showSeconds = it.config.showSeconds

                // The last argument holds one flag per `MarkerPosition` entry, in entry order.
                // `DATE` copies `showDate`, `SECONDS` gets the negation of `showSeconds`, and
                // every other entry is true. For example, with `showDate` false and `showSeconds`
                // true, both `DATE` and `SECONDS` are false.
                ActionFromGeneralToChoiceDialog(
                    R.string.pref_editor_time_marker_title,
                    MARKER_POSITION_KEY,
                    viewModel.labels,
                    it.config.markerPosition.ordinal,
                    MarkerPosition.entries
                        .map { position ->
                            when (position) {
                                MarkerPosition.DATE -> {
                                    showDate
                                }
                                MarkerPosition.SECONDS -> {
                                    !showSeconds
                                }
                                else -> true

                            }
                        }
                        .toBooleanArray()
                )
            }
        )
    }

    override fun showTimeZoneNameDialog() {
        navigate(
            viewModel.currentState()?.let {
                ActionFromGeneralToEditTextDialog(
                    R.string.pref_editor_time_zone_name_title,
                    R.string.pref_editor_time_zone_name_error,
                    it.config.timeZoneName,
                )
            }
        )
    }

    override fun onToggleChanged(enabled: Boolean) {
        // `MutableStateFlow.update` retries the copy until its compare-and-set succeeds, so
        // concurrent edits to other fields of the configuration are not lost; the same holds for
        // the toggles below.
        viewModel.editedConfiguration.update {
            it.copy(leadingZero = enabled)
        }
    }

    override fun openIxvaNix() {
        ixvaNixLauncher.launch(Intent(requireContext(), IxvaNixActivity::class.java))
    }

    override fun setShowSeconds(showSeconds: Boolean) {
        viewModel.editedConfiguration.update {
            it.copy(showSeconds = showSeconds)
        }
    }

    override fun onFlagChanged(enabled: Boolean) {
        viewModel.editedConfiguration.update {
            it.copy(hour24 = enabled)
        }
    }

    override fun setShowDate(showDate: Boolean) {
        viewModel.editedConfiguration.update {
            it.copy(showDate = showDate)
        }
    }

    override fun onQuinaryFlagChanged(enabled: Boolean) {
        viewModel.editedConfiguration.update {
            it.copy(showTimeSeparator = enabled)
        }
    }

    override fun showProgress() {
        binding.generalSettings.run {
            // Only shows the progress bar; nothing in this fragment hides it again.
            nativeAdBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun showNativeAd(nativeAd: NativeAd) {
        binding.generalSettings.run {
            setNativeAd(nativeAd)
        }
    }

    /**
     * The preview and the settings list are fed from the same snapshot, so they always reflect the
     * same configuration and size.
     */
    override fun injectWizard(wizardData: FragmentComponent) {
        binding.configurationPreview.run {
            render(wizardData.previewSize, wizardData.config)
        }

        binding.generalSettings.run {
            bindState(wizardData)
        }
    }

    private fun listenForAlignmentResults() {
        // Reads the int under the delivered key, which is `ALIGNMENT_KEY` here. `Bundle.getInt`
        // returns 0 when the value is missing, which selects the first option.
        setFragmentResultListener(ALIGNMENT_KEY) { key, bundle ->
            GeneralSettingsSelectionLambda(this, 3).invoke(bundle.getInt(key))
        }
    }

    private fun listenForTimeZoneNameResults() {
        setFragmentResultListener(TIME_ZONE_NAME_KEY) { _, bundle ->
            GeneralSettingsSelectionLambda(this, 0).invoke(bundle.getString(TIME_ZONE_NAME_KEY).orEmpty())
        }
    }

    private fun listenForDateFormatResults() {
        // As with the alignment result, an absent value reads as 0, the first date format.
        setFragmentResultListener(DATE_FORMAT_KEY) { _, bundle ->
            GeneralSettingsSelectionLambda(this, 1).invoke(bundle.getInt(DATE_FORMAT_KEY))
        }
    }

    private fun listenForMarkerPositionResults() {
        setFragmentResultListener(MARKER_POSITION_KEY) { _, bundle ->
            GeneralSettingsSelectionLambda(this, 2).invoke(bundle.getInt(MARKER_POSITION_KEY))
        }
    }

    /**
     * Each key must match the one passed to the dialog action and the one its result listener
     * waits on. Renaming only one side makes that dialog's answer go unheard.
     */
    companion object {
        /** The delegated properties (the binding), as the toolbar click handler reads them. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(GeneralSettingsWizardFragment::binding)

        private const val TIME_ZONE_NAME_KEY = "timeZoneNameKey"
        private const val DATE_FORMAT_KEY = "dateFormatKey"
        private const val MARKER_POSITION_KEY = "markerPositionKey"
        private const val ALIGNMENT_KEY = "alignmentKey"
    }

}
