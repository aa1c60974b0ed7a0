package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.IntentCompat
import androidx.lifecycle.viewModelScope
import app.settings.sync.SaveNamedPreference
import app.settings.sync.applyFontScaling
import app.ui.settings.InjectableFragment
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult

/**
 * The activity results of the editor tabs: kind 19 is the app picker's answer (the package under
 * "res_package", saved as the app the clock opens), kind 23 the time zone search's
 * ("timezone_result_data", saved as the clock's zone). A cancelled picker changes nothing.
 */
class ResultCallback(private val kind: Int, private val fragment: InjectableFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // A cancelled result or a missing intent returns before the view model is touched.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val viewModel = fragment.stateViewModel
        when (kind) {
            // Any kind other than 19 is read as a time zone result, not only 23. A missing
            // res_package changes nothing.
            19 -> data.getStringExtra("res_package")?.let { pkg ->
                viewModel.viewModelScope.launch { SaveNamedPreference(viewModel, pkg, null).run() }
            }
            else -> IntentCompat.getParcelableExtra(data, "timezone_result_data", TimeZoneInfoResult::class.java)?.let {
                // The zone id, name and coordinates are passed together from one result. A missing
                // parcelable changes nothing.
                val info = it.timeZoneInfo
                viewModel.viewModelScope.launch { viewModel.applyFontScaling(info.timeZoneId, info.timeZoneName, info.lat, info.lng) }
            }
        }
    }
}
