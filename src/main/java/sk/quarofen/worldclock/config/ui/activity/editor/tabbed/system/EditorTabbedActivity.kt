/*
 * Hosts the tabbed widget editor. applyTheme sets the lazily built layout, links the bottom
 * navigation to the nav host's controller, forwards preview size changes to EditorViewModel and
 * pads the footer for the navigation bar. initialize starts collecting the view model's state
 * through an EditorTabbedCollector bound to this activity. Dropdown picks arrive through
 * onItemSelected, which saves the value through the view model and then requests a review keyed by
 * the setting's id.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.EditorTabbedBinding
import editor2.EditorViewProvider
import dev.chrisbanes.insetter.applyInsetter
import app.settings.sync.EditorViewModel
import listener.ItemSelectionListener
import app.resources3.ViewIds
import app.preview.WidgetSettings
import ads.consent.AppReviewViewModel
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import tabbed.EditorTabbedCollector
import timber.log.Timber

@AndroidEntryPoint
open class EditorTabbedActivity :
    Hilt_EditorTabbedActivity(),
    ItemSelectionListener {

    companion object {
        @JvmField
        val initialTab = 0

        /** Read by Java callers to load the class before building its intent (R8's class-init marker). */
        @JvmField
        val `$r8$clinit` = 0
    }

    /**
     * Built on first access by EditorViewProvider with case 0 and cast to EditorTabbedBinding;
     * NONE skips locking, so it is meant for single-thread use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { EditorViewProvider(this, 0).invoke() as EditorTabbedBinding }
    private val viewModel: EditorViewModel by viewModels()

    /** The views EditorViewProvider's other cases hand out. */
    val toolbar: MaterialToolbar get() = findViewById(ViewIds.editorToolbar)
    /**
     * Unlike toolbar and fragmentContainer, which search by id on each read, this goes through
     * binding and so builds it if that has not happened yet.
     */
    val bottomNavigation: BottomNavigationView get() = binding.bottomNavView
    val fragmentContainer: FragmentContainerView get() = findViewById(ViewIds.editorFragmentContainer)

    final override fun onItemSelected(widgetSettingsId: Int, newValue: Int) {
        // Save selected setting value from dropdown
        viewModel.applyIntSettingAsync(widgetSettingsId, newValue)
        // When fromId returns null, as for an unknown id, the review key falls back to "Unknown".
        val widgetSettings = WidgetSettings.fromId(widgetSettingsId)
        (pickerViewModel.value as AppReviewViewModel).requestReview(widgetSettings?.id ?: "Unknown")
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Timber.tag("EditorTabbedActivity:").d("onNewIntent()")
        // Make sure the view model is created
        viewModel
    }

    final override fun initialize() {
        super.initialize()
        collectStateFlow(viewModel, EditorTabbedCollector(this, null))
    }

    final override fun applyTheme(savedInstanceState: Bundle?) {
        super.applyTheme(savedInstanceState)

        // Set before the lookup below, which finds the NavHostFragment inside this layout.
        setContentView(binding.root)

        // Setup navigation with bottom navigation view
        val navHost = supportFragmentManager.findFragmentById(ViewIds.editorFragmentContainer) as NavHostFragment
        // From here on, tab taps navigate the controller and destination changes update the
        // selected tab.
        NavigationUI.setupWithNavController(binding.bottomNavigationView, navHost.navController)

        binding.widgetConfig.registerPreviewSizeProvider { sizeConfig ->
            // Pass the new preview size to the view model
            viewModel.onConfigurationPreviewSizeChanged(sizeConfig)
        }

        // footer is nullable, so a layout without it skips this; with it, its padding takes the
        // navigation bar inset.
        binding.footer?.applyInsetter {
            type(navigationBars = true) {
                padding()
            }
        }
    }

}
