/*
 * Redraws one digital clock widget, named by the worker input, using its stored configuration.
 */
package app.widget.work

import androidx.work.ListenableWorker.Result
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockInstanceIdWorker
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun UpdateWidgetDigitalClockInstanceIdWorker.updateDigitalClockInstanceCoroutine(): Result {
    // When the key is missing, the id falls back to 0.
    val widgetId = AppWidgetId(
        inputData.getInt(
            "digital_clock_widget_id",
            0
        )
    )

    // An id of 0 ends the work as a success without updating anything.
    if (widgetId.value == 0) {
        return Result.success()
    }

    Timber.tag("UpdateWidgetDigitalClockInstanceIdWorker:")
    Timber.d("Digital clock widget appWidgetId=${widgetId.value} update started...")

    widgetConfigurationService.preferencesFor(widgetId).configurationFlow
        .first().apply {
            Timber.tag("UpdateWidgetDigitalClockInstanceIdWorker:")
            Timber.d("Reconfiguring appWidgetId=${widgetId.value}, isActive=${isActive}")

            // Inside apply, this refers to the configuration just read.
            widgetUpdateService.updateWidget(
                applicationContext,
                appWidgetManager,
                this,
                widgetId
            )

            Timber.tag("UpdateWidgetDigitalClockInstanceIdWorker:")
            Timber.d("Digital clock widget appWidgetId=${widgetId.value} update done.")
        }

    return Result.success()
}
