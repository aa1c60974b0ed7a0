/*
 * Reads a widget id and a configuration id from the worker input. On the IO dispatcher, it takes
 * the current value of the chosen configuration and saves it as that widget's snapshot. Missing
 * inputs fall back to 0 and -1, which the guard treats as nothing to save.
 */
package app.widget.work

import androidx.work.ListenableWorker.Result
import app.util.isValueInRange
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.widget.worker.FinalizeWidgetConfigurationWorker
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun FinalizeWidgetConfigurationWorker.startFinalizeConfigurationCoroutine(): Result {
    // The fallback of 0 fails the guard below, so a missing id saves nothing.
    val widgetId = AppWidgetId(
        inputData.getInt(
            "digital_clock_widget_id",
            0
        )
    )
    // The fallback of -1 is checked by isValueInRange before it is used as an index.
    val configurationId = ConfigId(
        inputData.getInt(
            "digital_clock_configuration_id",
            -1
        )
    )

    Timber.tag("FinalizeWidgetConfigurationWorker:")
    Timber.d("Starting config finalization appWidgetId=${widgetId.value}, configId=${configurationId.value}")

    withContext(ioDispatcher) {
        // Only a real widget with a valid configuration gets its snapshot saved
        if (widgetId.value != 0 && configurationId.isValueInRange) {
            // The configuration id is used directly as the index into the list from
            // getConfigurations().
            configurationsList.getConfigurations()[configurationId.value].apply {
                // first() suspends until the flow emits, then keeps only that value.
                val configurationSnapshot = configurationFlow.first()

                Timber.tag("FinalizeWidgetConfigurationWorker:")
                Timber.d("Saving configId=${configurationId.value} for appWidgetId=${widgetId.value}")

                widgetConfigurationService.saveSnapshot(widgetId, configurationSnapshot)

            }
        }
    }

    // Success is returned even when the guard skipped the save.
    return Result.success()
}
