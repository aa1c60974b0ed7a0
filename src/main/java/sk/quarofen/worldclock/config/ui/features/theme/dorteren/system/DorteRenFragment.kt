/*
 * Shows one theme group's styles in a vertical list and turns taps into editor state. Choosing a
 * style, or the custom card, writes a snapshot into the view model's uiState, and DorteRenEffect,
 * started in setupObservers, acts on that state. The wizard launcher, registered when the fragment
 * is constructed, sets navigateToMain when the wizard returns RESULT_OK. The adapter must be
 * injected before setupViews, which dereferences it.
 */
package sk.quarofen.worldclock.config.ui.features.theme.dorteren.system

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.editor2.ConfigEditorViewModel
import app.presets.DefaultConfig
import app.themes.ThemesAdapter
import app.ui.hilt.FragmentBindings
import app.ui.hilt.InjectableFragment
import app.ui.hilt.ToolbarBackClickListener
import app.widget.util.WidgetUtils
import databinding.FragmentThemedStylesPickerBinding
import dorteren.DorteRenBinder
import dorteren.DorteRenEffect
import dorteren.DorteRenFragmentArgs
import extensions.viewBinding
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The themed-styles picker: the styles of one theme group (the navigation arguments), under a
 * toolbar named after the group. Choosing a style opens the wizard editor with it (DorteRenEffect);
 * when the wizard finishes with the clock saved, the picker goes on to the main screen.
 */
class DorteRenFragment : InjectableFragment(R.layout.fragment_themed_styles_picker, 5) {

    /** The list's adapter, injected. */
    @JvmField
    var themePickerAdapter: ThemesAdapter? = null

    /**
     * Each access goes through the viewBinding delegate, whose factory casts DorteRenBinder's
     * result to this screen's binding type.
     */
    private val binding: FragmentThemedStylesPickerBinding by viewBinding { DorteRenBinder.INSTANCE.invoke(it) as FragmentThemedStylesPickerBinding }

    /**
     * viewModels() scopes the view model to this fragment: it survives configuration changes but
     * ends with the fragment.
     */
    val viewModel: ConfigEditorViewModel by viewModels()

    /**
     * registerForActivityResult must be called before the fragment is created, which is why the
     * launcher is set up as a field at construction.
     */
    @JvmField
    val editorWizardLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as a cancelled wizard, leaves the state unchanged.
                viewModel.uiState.update { it.copy(navigateToMain = true) }
            }
        }

    override fun getScreenName(): String = "DorteRenFragment"

    override fun injectMembers(component: FragmentBindings) {
        // The component gives a Provider; its get() result is kept so setupViews can use it.
        themePickerAdapter = component.themesAdapters().get() as ThemesAdapter
    }

    override fun setupViews(view: View) {
        // requireArguments throws if the fragment was opened without arguments.
        val themedStyles = DorteRenFragmentArgs.fromBundle(requireArguments()).argThemedStyles
        binding.themedStylesToolbar.setTitle(themedStyles.title)
        binding.themedStylesToolbar.setNavigationOnClickListener(ToolbarBackClickListener(binding.themedStylesToolbar, 2))
        // This throws NullPointerException if injectMembers has not run first.
        val adapter = themePickerAdapter!!
        // A tapped style opens in the editor wizard (DorteRenEffect launches it).
        adapter.onItemClick = C5.l_2 { snapshot ->
            viewModel.uiState.update { it.copy(snapshot = snapshot as ConfigurationSnapshot) }
        }
        // The custom theme card (my themes) starts from the default clock in the user's zone.
        adapter.clickListener = { _: Any? ->
            val snapshot = WidgetUtils.applyTimezoneUserData(DefaultConfig.defaultSnapshot, viewModel.editorData.timeZoneUserData)
            viewModel.uiState.update { it.copy(snapshot = snapshot) }
        }
        // LinearLayoutManager is vertical by default.
        binding.themedStylesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.themedStylesRecyclerView.adapter = adapter
        // The second argument sets whether the custom theme card is listed along with the group's
        // snapshots.
        adapter.submitList(themedStyles.configurationSnapshots, themedStyles.insertCustomThemeOffer)
    }

    override fun setupObservers(savedInstanceState: Bundle?) {
        observeUntilDestroyed(viewModel.uiState, DorteRenEffect(this, null))
    }

    companion object {
        /** The delegated properties of this fragment, the binding first. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(
            D5.k_2(kotlin.jvm.internal.CallableReference.NO_RECEIVER, DorteRenFragment::class.java, "binding",
                "getBinding()Ldatabinding/FragmentThemedStylesPickerBinding;", 0),
        )

        /**
         * Holds the same entries as bindingProperties, copied into a new array by the spread
         * operator.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(*bindingProperties)
    }
}
