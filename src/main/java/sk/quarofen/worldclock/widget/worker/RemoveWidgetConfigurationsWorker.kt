/*
 * A plain CoroutineWorker, not expedited, that holds the widget settings repository and passes its
 * whole job to removeWidgetConfigurationsCoroutine.
 */
package sk.quarofen.worldclock.widget.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import widgetsettings.WidgetSettingsRepository
import app.widget.work.removeWidgetConfigurationsCoroutine

internal class RemoveWidgetConfigurationsWorker(
    context: Context,
    params: WorkerParameters,
    val widgetConfigurationService: WidgetSettingsRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = coroutineScope {
        removeWidgetConfigurationsCoroutine()
    }
}
