/*
 * An expedited worker holding the AppWidgetManager, the clock updater and the settings repository.
 * It hands all of its work to updateAllDigitalClockInstancesCoroutine.
 */
package sk.quarofen.worldclock.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import widgetsettings.WidgetSettingsRepository
import widgetupdate.WidgetClockUpdater
import app.widget.work.updateAllDigitalClockInstancesCoroutine

internal class UpdateWidgetDigitalClockAllInstancesWorker(
    context: Context,
    params: WorkerParameters,
    val appWidgetManager: AppWidgetManager,
    val widgetUpdateService: WidgetClockUpdater,
    val widgetConfigurationService: WidgetSettingsRepository
) : BaseExpeditedWorker(context, params) {

    /**
     * The worker finishes only when coroutineScope's children do, and it reports the delegate's
     * Result.
     */
    override suspend fun doWork() = coroutineScope {
        updateAllDigitalClockInstancesCoroutine()
    }
}
