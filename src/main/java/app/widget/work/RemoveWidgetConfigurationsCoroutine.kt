/*
 * Deletes the stored configuration of every widget id in the worker input, with a log line before
 * and after.
 */
package app.widget.work

import androidx.work.ListenableWorker.Result
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker
import timber.log.Timber

internal suspend fun RemoveWidgetConfigurationsWorker.removeWidgetConfigurationsCoroutine(): Result {
    val widgetIdArray = inputData
        .getIntArray("digital_clock_widget_ids")

    // A Timber tag applies only to the next log call, so it is set again before each message.
    Timber.tag("RemoveWidgetInstanceWorker:")
    Timber.d("Removing configuration of widget appWidgetIds=${widgetIdArray?.contentToString()} ...")

    // A missing id array skips removal, and the work still succeeds.
    widgetIdArray?.forEach { widgetId ->
        widgetConfigurationService.preferencesFor(AppWidgetId(widgetId))
            .removeConfiguration()
    }

    Timber.tag("RemoveWidgetInstanceWorker:")
    Timber.d("Removing configuration of widget appWidgetIds=${widgetIdArray?.contentToString()} finalized")

    return Result.success()
}
