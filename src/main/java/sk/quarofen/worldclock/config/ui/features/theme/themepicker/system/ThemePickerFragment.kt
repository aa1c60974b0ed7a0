/*
 * Fills six preview sections. Each section gets its own adapter from the injected provider, and
 * all of them are wired to one view model. A tapped style writes its snapshot into mutableUiState,
 * and the custom card launches StateUpdateCoroutine in the view model's scope;
 * ThemePickerSnapshotCoroutine, observed until the fragment is destroyed, acts on those states.
 * Each separator's show-all link gets a ThemePickerSectionClickListener holding its section index,
 * 0 to 5. A RESULT_OK from the wizard sets showSaveProgress.
 */
package sk.quarofen.worldclock.config.ui.features.theme.themepicker.system

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.config2.ConfigEditorViewModel
import app.config2.StateUpdateCoroutine
import app.resources3.LayoutIds
import app.themes.ThemesAdapter
import app.ui.hilt.InjectableFragment
import baseres.DrawableRes
import databinding.ThemePickerBinding
import extensions.viewBinding
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import activityresult.ResultLauncher
import app.ui.hilt.FragmentBindings
import javax.inject.Provider
import sk.quarofen.worldclock.config.view.ThemesSeparatorView
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot
import themepicker.ThemePickerBindingFunction
import themepicker.ThemePickerSectionClickListener
import themepicker.ThemePickerSnapshotCoroutine
import themepicker.ThemePickerStateCoroutine

/**
 * The theme picker: six sections of clock styles (my themes, black and white, light, dark,
 * gradient, multicolour), each a horizontal list of previews with a "show all" link. A tapped
 * style opens the editor wizard with it; the "custom theme" card opens the wizard with the default
 * clock; when the wizard finishes, the picker returns to the main list.
 */
class ThemePickerFragment : InjectableFragment(LayoutIds.fragment_theme_picker, 6) {

    /**
     * The factory is cast to a View-to-binding function. The companion's bindingProperties
     * describes this getter by its JVM signature.
     */
    val binding: ThemePickerBinding by viewBinding(ThemePickerBindingFunction.BINDING_FACTORY as (View) -> ThemePickerBinding)

    /**
     * Scoped to this fragment by viewModels(), so every section's callbacks update the same
     * instance.
     */
    val viewModel: ConfigEditorViewModel by viewModels()

    /** A new ThemesAdapter on each get() (the activity component's factory), set by injection. */
    @JvmField
    var themePickerAdapterProvider: Provider<*>? = null

    /**
     * The section adapters stay null until setupViews fills them.
     */
    @JvmField
    var themesMyAdapter: ThemesAdapter? = null

    @JvmField
    var themesBWAdapter: ThemesAdapter? = null

    @JvmField
    var themesLightColorsAdapter: ThemesAdapter? = null

    @JvmField
    var themesDarkColorsAdapter: ThemesAdapter? = null

    @JvmField
    var themesGradientAdapter: ThemesAdapter? = null

    @JvmField
    var themesMultiAdapter: ThemesAdapter? = null

    /** The editor wizard; its RESULT_OK means the clock was saved, so the picker leaves. */
    @JvmField
    val editorWizardLauncher = ResultLauncher(
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK changes state; it shows save progress rather than leaving
                // straight away.
                viewModel.mutableUiState.update { it.copy(showSaveProgress = true) }
            }
        },
    )

    companion object {
        /** The delegated properties of this class, read by the helpers that act on it. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(
            D5.k_2(kotlin.jvm.internal.CallableReference.NO_RECEIVER, ThemePickerFragment::class.java, "binding",
                "getBinding()Ldatabinding/ThemePickerBinding;", 0),
        )
    }

    override fun getScreenName(): String = "ThemePickerFragment"

    /**
     * Only the provider is kept here; setUpSection draws one adapter per section from it.
     */
    override fun injectMembers(component: FragmentBindings) {
        themePickerAdapterProvider = component.themesAdapters()
    }

    override fun setupViews(view: View) {
        binding.toolbar.setNavigationIcon(DrawableRes.baseline_arrow_back_24)
        // Back pops this destination through the navigation controller.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // The order and the indices go together: my themes is 0 and multicolour is 5, and each
        // index reaches that section's show-all listener.
        themesMyAdapter = setUpSection(binding.recyclerViewMyThemes, binding.separatorMyThemes, 0)
        themesBWAdapter = setUpSection(binding.recyclerViewBWThemes, binding.separatorBWThemes, 1)
        themesLightColorsAdapter = setUpSection(binding.recyclerViewLightColorsThemes, binding.separatorLightColorsThemes, 2)
        themesDarkColorsAdapter = setUpSection(binding.recyclerViewDarkColorsThemes, binding.separatorDarkColorsThemes, 3)
        themesGradientAdapter = setUpSection(binding.recyclerViewGradientThemes, binding.separatorGradientThemes, 4)
        themesMultiAdapter = setUpSection(binding.recyclerViewMulticolorThemes, binding.separatorMulticolorThemes, 5)
    }

    override fun setupObservers(savedInstanceState: Bundle?) {
        observe(viewModel, ThemePickerStateCoroutine(this, null))
        observeUntilDestroyed(viewModel.mutableUiState, ThemePickerSnapshotCoroutine(this, null))
    }

    private fun setUpSection(list: RecyclerView, separator: ThemesSeparatorView, section: Int): ThemesAdapter {
        // Each section takes its own get() result, so no two lists share an adapter. This throws
        // NullPointerException if injection has not run.
        val adapter = themePickerAdapterProvider!!.get() as ThemesAdapter
        // A style opens in the editor wizard (ThemePickerSnapshotCoroutine launches it).
        adapter.onItemClick = C5.l_2 { snapshot ->
            viewModel.mutableUiState.update { it.copy(snapshot = snapshot as ConfigurationSnapshot) }
        }
        // The custom theme card starts from the default clock.
        adapter.clickListener = { _: Any? ->
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = StateUpdateCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
        }
        list.adapter = adapter
        // The section index tells the listener which group's show-all link was tapped.
        separator.setShowAllClickListener(ThemePickerSectionClickListener(this, section))
        // Returned so setupViews can store it in the matching field.
        return adapter
    }
}
