package widgetconfig

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity

/**
 * Results of the activities ConfigureWidgetActivity starts. [kind] 1: the configuration picker;
 * the picked clock (extra_result_config_id) is assigned to the widget, and without a pick the
 * widget is not placed (RESULT_CANCELED). [kind] 0 (startActivityLauncher, which nothing launches)
 * takes no action.
 */
class LauncherResultCallback(private val activity: ConfigureWidgetActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind != 1) return
        val data = result.data
        if (result.resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_result_config_id")) {
            activity.getViewModel().saveConfig(ConfigId(data.getIntExtra("extra_result_config_id", -1)))
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
