/*
 * Shows the application picker as a navigation graph inside one activity, setting the view from
 * its binding and passing the launching intent's extras to the graph as start-destination
 * arguments.
 */
package sk.quarofen.worldclock.config.ui.activity.apppicker.system

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ApplicationPickerActivityBinding
import resources.R

@AndroidEntryPoint
class ApplicationPickerActivity : Hilt_ApplicationPickerActivity() {

	companion object {
		const val INITIAL_INDEX = 0
	}

	private val binding by lazy(LazyThreadSafetyMode.NONE) {
		ApplicationPickerActivityBinding.inflate(layoutInflater)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(binding.root)

		// This lookup needs setContentView to run first, because the container fragment comes from
		// the inflated layout; a null result would make the cast throw.
		val navController = (supportFragmentManager.findFragmentById(R.id.applicationPickerFragmentContainer) as NavHostFragment).navController
		val navigationResource = R.navigation.nav_application_picker
		val navigationExtras = intent.extras
		// Supplying the extras here is what delivers them to the graph's start destination.
		navController.setGraph(navController.navInflater.inflate(navigationResource), navigationExtras)
	}
}
