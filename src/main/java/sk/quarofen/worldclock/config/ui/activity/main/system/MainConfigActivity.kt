/*
 * Base for the main configuration screen. onCreate installs a splash screen chosen by API level
 * before super.onCreate. It then turns the view model's navigation events into page changes on the
 * NavHostFragment's controller and ties the billing view model's observer to the activity
 * lifecycle. applyTheme sets the lazily inflated layout and cannot be overridden further.
 */
package sk.quarofen.worldclock.config.ui.activity.main.system

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.billing5.BillingViewModel
import config.ConfigViewModel
import databinding.ActivityConfigBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.resources3.NavigationIds
import app.resources3.ViewIds
import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity
import splashcompat.SplashScreenApi31
import splashscreen.SplashScreenApiOld
import app.work.ResultLauncher

abstract class MainConfigActivity :
    BaseInteractiveActivity() {

    companion object {
        @JvmField
        val initialPage: Int = 0
    }

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityConfigBinding.inflate(layoutInflater) }
    val viewModel: ConfigViewModel by viewModels()
    val navViewModel: BillingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Handle the splash screen transition.
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashScreenApi31(this)
        } else {
            SplashScreenApiOld(this)
        }
        // SDK_INT at S (API 31) or above picks SplashScreenApi31, lower levels SplashScreenApiOld;
        // both get the same ResultLauncher listener.
        splashScreen.install()
        splashScreen.setListener(ResultLauncher(this))

        super.onCreate(savedInstanceState)

        // Setup navigation
        val navHost = supportFragmentManager.findFragmentById(ViewIds.mainActivityConfigFragmentContainer) as NavHostFragment
        val navController = navHost.navController
        // Inflated once and reused for every event rather than per navigation.
        val navGraph = navController.navInflater.inflate(NavigationIds.nav_config)
        // flowWithLifecycle collects only while the activity is at least started, and
        // lifecycleScope cancels the collection on destroy.
        viewModel.navigationEvent
            .flowWithLifecycle(lifecycle)
            .onEach { event ->
                event.getNavigationEventOrNull()?.let {
                    navController.handlePageCommandImmediately(
                        navGraph = navGraph,
                        navController = navController,
                        onBack = it.onBackPressedLocal,
                        popUpTo = it.popUpTo,
                        inclusive = it.isPopupInclusive
                    )
                }
            }
            .launchIn(lifecycleScope)

        // A newly added observer is brought up to the current lifecycle state, then follows later
        // changes.
        lifecycle.addObserver(navViewModel.lifecycleObserver)
    }

    final override fun applyTheme(savedInstanceState: Bundle?) {
        super.applyTheme(savedInstanceState)
        setContentView(binding.root)
    }
}
