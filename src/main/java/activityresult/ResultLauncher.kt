package activityresult

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** A registered activity-result launcher under the name the theme picker's helper uses (launch = the launcher's launch). */
class ResultLauncher(private val launcher: ActivityResultLauncher<Intent>) {
    /**
     * Throws IllegalStateException if the launcher was already unregistered.
     */
    fun launch(intent: Intent) = launcher.launch(intent)
}
