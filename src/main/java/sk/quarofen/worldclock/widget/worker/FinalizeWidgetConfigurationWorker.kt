/*
 * An expedited WorkManager worker holding a dispatcher, the configurations list and the widget
 * settings repository. It hands all of its work to startFinalizeConfigurationCoroutine.
 */
package sk.quarofen.worldclock.widget.worker

import android.content.Context
import androidx.work.WorkerParameters
import configuration.ConfigurationsList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import widgetsettings.WidgetSettingsRepository
import app.widget.work.startFinalizeConfigurationCoroutine

internal class FinalizeWidgetConfigurationWorker(
    context: Context,
    params: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val configurationsList: ConfigurationsList,
    val widgetConfigurationService: WidgetSettingsRepository
) : BaseExpeditedWorker(context, params) {

    /**
     * coroutineScope waits for every child coroutine, and the delegate's return value is the
     * Result this worker reports.
     */
    override suspend fun doWork() = coroutineScope {
        startFinalizeConfigurationCoroutine()
    }
}
