package widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity

/**
 * Results of the activities ConfigureWidgetActivity starts. [kind] 1: the configuration picker;
 * the picked clock (extra_result_config_id) is assigned to the widget, and without a pick the
 * widget is not placed (RESULT_CANCELED). [kind] 0: the widget's editor (startActivityLauncher);
 * it saved each change itself, so the widget stays configured (RESULT_OK with the widget id).
 */
class LauncherResultCallback(private val activity: ConfigureWidgetActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (kind == 0) {
            // The editor's result code is ignored, so the widget counts as configured whichever
            // way the editor closed.
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.getViewModel().appWidgetId.id))
            activity.finish()
            return
        }
        val data = result.data
        // The extra must be present, so the -1 default is never saved.
        if (result.resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra_result_config_id")) {
            activity.getViewModel().saveConfig(ConfigId(data.getIntExtra("extra_result_config_id", -1)))
        } else {
            // Cancelled tells the launcher not to place the widget.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}
