package app.widget.work

import androidx.work.ListenableWorker.Result
import app.logging.AppLogger
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker

internal suspend fun RemoveWidgetConfigurationsWorker.removeWidgetConfigurationsCoroutine(): Result {
    val logger = AppLogger
    val widgetIdArray = inputData
        .getIntArray("digital_clock_widget_ids")

    logger.setTag("RemoveWidgetInstanceWorker:")
    logger.log("Removing configuration of widget appWidgetIds=${widgetIdArray?.contentToString()} ...")

    // A missing id array makes this a no-op, and each listed widget has its stored configuration
    // removed.
    widgetIdArray?.forEach { widgetId ->
        widgetConfigurationService.preferencesFor(AppWidgetId(widgetId))
            .removeConfiguration()
    }

    logger.setTag("RemoveWidgetInstanceWorker:")
    logger.log("Removing configuration of widget appWidgetIds=${widgetIdArray?.contentToString()} finalized")

    // Success is returned whether or not any ids were supplied.
    return Result.success()
}
