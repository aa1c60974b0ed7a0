/*
 * Runs the appearance step of the editor wizard. It sets up the toolbar, the preview and okButton,
 * and it is the AppearanceSettingsCallbacks target handed to binder. Each picker callback reads
 * the current snapshot from viewModel. Font pickers open through navigation with a request key,
 * and their results return through listenForResult under that same key. Color pickers open as
 * ColorPicker dialogs in childFragmentManager. injectWizard pushes each FragmentComponent into the
 * preview and the binder. The okButton click flow is collected only while the view lifecycle is
 * started, and it ends with the view's lifecycleScope.
 */
package sk.quarofen.worldclock.config.ui.features.editor.wizard.appearance

import android.text.format.DateFormat
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import callbacks.AppearanceSettingsCallbacks
import colorpicker.ColorPicker
import extensions.clicks
import extensions.listenForResult
import extensions.navigateSafely
import extensions.viewBinding
import fontpicker.FontPickerArgs
import java.util.Locale
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import layouts.R_layout
import resources.R_drawable
import resources.R_string
import sk.quarofen.worldclock.config.ui.databinding.FragmentEditorWizardAppearanceBinding
import state.FragmentComponent
import timeformat.TimeFormats
import app.editor.wizard.HiltWizardFragment
import app.editor.wizard.AppearanceFontSelectionLambda
import app.resources3.ViewIds
import navigation.NavAction
import tracking.SettingsStore

public class AppearanceSettingsWizardFragment : HiltWizardFragment(R_layout.fragment_editor_wizard_appearance, 0), AppearanceSettingsCallbacks {

  private val binding: FragmentEditorWizardAppearanceBinding by viewBinding(
    FragmentEditorWizardAppearanceBinding::bind
  )

  @JvmField
  var settingsStore: SettingsStore? = null

  override val screenTag: String
    get() = "AppearanceSettingsWizardFragment"

  override val shouldRetainState: Boolean
    get() = false

  override fun setupViews(view: View): Unit = with(binding) {
    toolbar.apply {
      setTitle(R_string.pref_editor_title_appearance)
      setNavigationIcon(R_drawable.baseline_arrow_back_24)
      setNavigationOnClickListener { findNavController().navigateUp() }
    }

    // Forwards preview size changes to viewModel. injectWizard later feeds a previewSize from
    // FragmentComponent back into this same preview.
    preview.setOnSizeChanged { size -> viewModel.onConfigurationPreviewSizeChanged(size) }

    // Binds for the view's lifetime, not the fragment's, and passes this fragment as the callbacks
    // implementation.
    binder.bind(viewLifecycleOwner, this@AppearanceSettingsWizardFragment)

    // Subscribe for font selection response
    listenForResult(requestKey = REQUEST_KEY_TIME_FONT) {
      // Each font key gets its own index: 0 for time, 1 for time zone and 2 for date. The result
      // bundle must hold a Serializable under the same key, or the !! throws.
      AppearanceFontSelectionLambda(this@AppearanceSettingsWizardFragment, 0).invoke(it.getSerializable(REQUEST_KEY_TIME_FONT)!!)
    }

    listenForResult(requestKey = REQUEST_KEY_TIME_ZONE_FONT) {
      AppearanceFontSelectionLambda(this@AppearanceSettingsWizardFragment, 1).invoke(it.getSerializable(REQUEST_KEY_TIME_ZONE_FONT)!!)
    }

    listenForResult(requestKey = REQUEST_KEY_DATE_FONT) {
      AppearanceFontSelectionLambda(this@AppearanceSettingsWizardFragment, 2).invoke(it.getSerializable(REQUEST_KEY_DATE_FONT)!!)
    }

    // The 250 ms debounce keeps only the last of quick repeated taps, so the next step opens once
    // rather than several times.
    okButton.clicks()
      .debounce(250L)
      .onEach { findNavController().navigate(NavAction(ViewIds.actionFromAppearanceToBackground)) }
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun injectWizard(fragmentComponent: FragmentComponent): Unit = with(binding) {
    preview.update(fragmentComponent.previewSize, fragmentComponent.snapshot)
    binding.binder.render(fragmentComponent)
  }

  //region Appearance
  override fun openTimeFontPicker() {
    // If currentState() is null, navigateSafely gets null in place of picker arguments. The time
    // pattern and the tick pattern come from the same hour24, leadingZero and showTimeSeparator
    // flags, so both match the snapshot's current time format.
    navigateSafely(
      viewModel.currentState()?.let { It ->
        FontPickerArgs.create(
          title = R_string.pref_editor_font_picker_title,
          requestKey = REQUEST_KEY_TIME_FONT,
          typefaceId = It.snapshot.timeFont,
          timeZoneId = It.snapshot.timeZoneId,
          timePattern = TimeFormats.timePattern(
            hour24format = It.snapshot.hour24,
            showLeadingZero = It.snapshot.leadingZero,
            showTimeSeparator = It.snapshot.showTimeSeparator
          ),
          timeTickPattern = TimeFormats.timeTickPattern(
            hour24format = It.snapshot.hour24,
            showLeadingZero = It.snapshot.leadingZero,
            showTimeSeparator = It.snapshot.showTimeSeparator
          )
        )
      }
    )
  }

  override fun openTimeZoneFontPicker() {
    // Unlike the time picker, this passes the time zone name rather than time patterns.
    navigateSafely(
      viewModel.currentState()?.let { It ->
        FontPickerArgs.create(
          title = R_string.pref_editor_font_picker_title,
          requestKey = REQUEST_KEY_TIME_ZONE_FONT,
          typefaceId = It.snapshot.timeZoneFont,
          timeZoneId = It.snapshot.timeZoneId,
          timeZoneName = It.snapshot.timeZoneName
        )
      }
    )
  }

  override fun openDateFontPicker() {
    // The date sample uses a locale-best pattern for day plus full month name. For example, the
    // skeleton "dd MMMM" may come back as "dd MMMM" in one locale and "MMMM dd" in another.
    navigateSafely(
      viewModel.currentState()?.let { It ->
        FontPickerArgs.create(
          title = R_string.pref_editor_font_picker_title,
          requestKey = REQUEST_KEY_DATE_FONT,
          typefaceId = It.snapshot.dateFont,
          timeZoneId = It.snapshot.timeZoneId,
          datePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd MMMM")
        )
      }
    )
  }

  override fun openTimeZoneColorPicker() {
    // When currentState() is null, the let yields null and the safe call skips show(). The second
    // argument is a fixed number that differs for each color picker method.
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorTimeZone, 9)
    }?.show(childFragmentManager)
  }

  override fun openDateColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorDate, 10)
    }?.show(childFragmentManager)
  }

  override fun openHoursColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorHours, 4)
    }?.show(childFragmentManager)
  }

  override fun openMinutesColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorMinutes, 5)
    }?.show(childFragmentManager)
  }

  override fun openSecondsColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorSeconds, 8)
    }?.show(childFragmentManager)
  }

  override fun openMarkerColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorMarker, 7)
    }?.show(childFragmentManager)
  }

  override fun openTimeSeparatorColorPicker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.colorTimeSeparator, 6)
    }?.show(childFragmentManager)
  }
  //endregion

  override fun onToggleChanged(visible: Boolean) {
    // Writes the toggle's value into hoursBold through MutableStateFlow.update, which retries the
    // copy atomically. A concurrent change to another field therefore is not lost.
    viewModel.configuration.update { it.copy(hoursBold = visible) }
  }

  companion object {
    /** The delegated properties (the binding), as the toolbar click handler reads them. */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AppearanceSettingsWizardFragment::binding)

    /**
     * Each constant is both the fragment result key and the bundle key for the chosen font. The
     * listeners in setupViews read getSerializable with the same constant.
     */
    private const val REQUEST_KEY_TIME_FONT = "timeFontKey"
    private const val REQUEST_KEY_TIME_ZONE_FONT = "timeZoneFontKey"
    private const val REQUEST_KEY_DATE_FONT = "dateFontKey"
  }
}
