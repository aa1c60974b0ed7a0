package fragmentext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.Flow
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult
import extensions.clicks as viewClicks
import extensions.navigateSafely
import extensions.viewBinding as fragmentViewBinding

/** Emits Unit on each click of this view while collected. */
fun View.clicks(): Flow<Unit> = viewClicks()

/** A view binding of this fragment's view (see extensions.viewBinding). */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> = fragmentViewBinding(bind)

/** Navigates with [directions] when there are any; null does nothing. */
fun Fragment.navigate(directions: NavDirections?) = navigateSafely(directions)

/** Calls [listener] with each fragment result set under [requestKey]. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (String, Bundle) -> Unit) {
    // Set on parentFragmentManager with this fragment as owner: results arrive only while it is at
    // least STARTED, and a new listener for the same key replaces the old one.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { key, bundle -> listener(key, bundle) }
}

/**
 * Registers the launcher of the time zone search (IxvaNixActivity): a picked zone comes back as
 * RESULT_OK with the extra "timezone_result_data"; back (RESULT_CANCELED) calls nothing.
 */
fun Fragment.registerIxvaNixActivityLauncher(onResult: (TimeZoneInfoResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        // onResult is called only for RESULT_OK with an intent. A result without data calls
        // nothing, as Cancel does.
        if (result.resultCode == Activity.RESULT_OK && data != null) {
            // getParcelableExtra gives null when the extra is absent, so onResult is then skipped
            // as well.
            IntentCompat.getParcelableExtra(data, "timezone_result_data", TimeZoneInfoResult::class.java)?.let(onResult)
        }
    }
