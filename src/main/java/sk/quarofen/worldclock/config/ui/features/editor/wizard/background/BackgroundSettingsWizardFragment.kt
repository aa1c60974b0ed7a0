/*
 * Runs the background step of the editor wizard in the same way as the appearance step. The
 * toolbar goes back, preview size changes go to viewModel, and binder is bound with this fragment
 * as its BackgroundSettingsCallbacks. Background type choices go through
 * viewModel.setBackgroundType. Gradient direction, center and opacity are copied straight into
 * viewModel.configuration. Color choices open a ColorPicker seeded from the current snapshot.
 * okButton leads to the next step, and injectWizard pushes each FragmentComponent into the preview
 * and the binder.
 */
package sk.quarofen.worldclock.config.ui.features.editor.wizard.background

import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import backgroundconfig.BackgroundType
import backgroundconfig.GradientDirection
import callbacks.BackgroundSettingsCallbacks
import colorpicker.ColorPicker
import extensions.clicks
import extensions.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import layouts.R_layout
import resources.R_drawable
import resources.R_string
import sk.quarofen.worldclock.config.ui.databinding.FragmentEditorWizardBackgroundBinding
import state.FragmentComponent
import app.editor.wizard.HiltWizardFragment
import app.resources3.ViewIds
import navigation.NavAction
import tracking.SettingsStore

class BackgroundSettingsWizardFragment : HiltWizardFragment(R_layout.fragment_editor_wizard_background, 1), BackgroundSettingsCallbacks {

  private val binding: FragmentEditorWizardBackgroundBinding by viewBinding(
    FragmentEditorWizardBackgroundBinding::bind
  )

  @JvmField
  var settingsStore: SettingsStore? = null

  override val screenTag: String
    get() = "BackgroundSettingsWizardFragment"

  override val shouldRetainState : Boolean
    get() = false

  override fun setupViews(view: View): Unit = with(binding) {
    toolbar.apply {
      setTitle(R_string.pref_editor_title_background)
      setNavigationIcon(R_drawable.baseline_arrow_back_24)
      setNavigationOnClickListener { findNavController().navigateUp() }
    }

    preview.setOnSizeChanged { size -> viewModel.onConfigurationPreviewSizeChanged(size) }

    // The binder is bound to the view lifecycle owner, so its bindings follow the view's lifetime
    // rather than the fragment's.
    binder.bind(viewLifecycleOwner, this@BackgroundSettingsWizardFragment)

    // The 250 ms debounce keeps only the last of quick repeated taps, so the next step opens once
    // rather than several times.
    okButton.clicks()
      .debounce(250L)
      .onEach { findNavController().navigate(NavAction(ViewIds.actionFromBackgroundToClick)) }
      .flowWithLifecycle(viewLifecycleOwner.lifecycle)
      .launchIn(viewLifecycleOwner.lifecycleScope)
  }

  override fun injectWizard(fragmentComponent: FragmentComponent) : Unit = with(binding) {
    preview.update(fragmentComponent.previewSize, fragmentComponent.snapshot)
    binder.render(fragmentComponent)
  }

  //region Background
  override fun selectSolidBackground() {
    // Type changes go through setBackgroundType instead of a direct copy of the configuration,
    // unlike the gradient and opacity setters below.
    viewModel.setBackgroundType(BackgroundType.BACKGROUND_SOLID_COLOR)
  }

  override fun openSolidColorPicker() {
    // With no current state, the safe call skips show(), so no picker appears. The second argument
    // is a fixed number that differs for each color picker method.
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.backgroundSolidColor, 1)
    }?.show(childFragmentManager)
  }

  override fun selectTransparentBackground() {
    viewModel.setBackgroundType(BackgroundType.BACKGROUND_TRANSPARENT)
  }

  override fun selectGradientBackground() {
    viewModel.setBackgroundType(BackgroundType.BACKGROUND_GRADIENT)
  }

  override fun openGradientColor1Picker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.backgroundGradientColor1, 2)
    }?.show(childFragmentManager)
  }

  override fun openGradientColor2Picker() {
    viewModel.currentState()?.let {
      ColorPicker.create(it.snapshot.backgroundGradientColor2, 3)
    }?.show(childFragmentManager)
  }

  override fun setGradientType(type: GradientDirection) {
    // update applies the copy atomically on the configuration flow, so a concurrent change to
    // another field is kept.
    viewModel.configuration.update { it.copy(backgroundGradientDirection = type) }
  }

  override fun setGradientCenter(centerX: Float, centerY: Float) {
    // Both coordinates go into one copy inside a single update. An observer never sees a new
    // centerX paired with an old centerY.
    viewModel.configuration.update { it.copy(backgroundGradientPosition1 = centerX, backgroundGradientPosition2 = centerY) }
  }

  override fun setBackgroundStyle(style: Int) {
    // The incoming style is stored unchanged as backgroundOpacity.
    viewModel.configuration.update { it.copy(backgroundOpacity = style) }
  }
  //endregion

  companion object {
    /** The delegated properties (the binding), as the toolbar click handler reads them. */
    @JvmField
    val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(BackgroundSettingsWizardFragment::binding)
  }
}
