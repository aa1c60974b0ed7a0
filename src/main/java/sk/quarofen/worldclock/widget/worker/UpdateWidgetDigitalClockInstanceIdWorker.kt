/*
 * An expedited worker with the same dependencies as the all-instances worker. Its work is left
 * entirely to updateDigitalClockInstanceCoroutine.
 */
package sk.quarofen.worldclock.widget.worker

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import widgetsettings.WidgetSettingsRepository
import widgetupdate.WidgetClockUpdater
import app.widget.work.updateDigitalClockInstanceCoroutine

internal class UpdateWidgetDigitalClockInstanceIdWorker(
    context: Context,
    params: WorkerParameters,
    val appWidgetManager: AppWidgetManager,
    val widgetUpdateService: WidgetClockUpdater,
    val widgetConfigurationService: WidgetSettingsRepository
) : BaseExpeditedWorker(context, params) {

    /**
     * coroutineScope keeps doWork suspended until all coroutines launched inside it complete.
     */
    override suspend fun doWork() = coroutineScope {
        updateDigitalClockInstanceCoroutine()
    }
}
