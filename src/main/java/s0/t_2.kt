package s0

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** Adapter: an ActivityResultLauncher of intents; a = launch. */
class t_2(@JvmField val launcher: ActivityResultLauncher<Intent>) {
    /**
     * Passes input straight to launch; the result arrives in the launcher's registered callback.
     */
    fun a(input: Intent) = launcher.launch(input)
}
