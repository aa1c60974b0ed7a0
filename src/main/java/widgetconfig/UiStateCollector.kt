package widgetconfig

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import app.widget.state.ConfigureWidgetState
import sk.quarofen.worldclock.widget.activity.configurationpicker.system.ConfigurationPickerActivity
import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity

/**
 * What ConfigureWidgetActivity does for its view model's state: once a clock was assigned it tells
 * the launcher the widget is configured (RESULT_OK with the widget id) and closes; when the widget
 * already had its clock (the launcher's reconfigure) it opens the widget's editor; when the user
 * must choose among several clocks it opens the configuration picker.
 */
class UiStateCollector(
    private val activity: ConfigureWidgetActivity,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (ConfigureWidgetState) -> Unit {
    override suspend fun invoke(state: ConfigureWidgetState) {
        // Order matters. A finished assignment wins over reconfiguring or picking, even when those
        // ids are also set.
        if (state.configuredId != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, state.configuredId.id))
            activity.finish()
        } else if (state.activeId != null) {
            // The editor's return is handled by LauncherResultCallback kind 0, which finishes with
            // RESULT_OK.
            activity.startActivityLauncher.launch(activity.getViewModel().createEditorIntent())
        } else if (state.selectionId != null) {
            // When none of the three ids is set, this state does nothing.
            activity.pickLocationLauncher.launch(Intent(activity, ConfigurationPickerActivity::class.java))
        }
    }
}
