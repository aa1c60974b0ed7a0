package app.widget.work

import android.content.ComponentName
import androidx.work.ListenableWorker.Result
import app.logging.AppLogger
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker
import kotlinx.coroutines.flow.first

internal suspend fun UpdateWidgetDigitalClockAllInstancesWorker.updateAllDigitalClockInstancesCoroutine(): Result {
    val logger = AppLogger
    logger.setTag("UpdateWidgetDigitalClockAllInstancesWorker:")
    logger.log("Digital clock all existing widget instances update started...")

    // Only widgets bound to this provider are updated, and an empty id array simply skips the
    // loop.
    appWidgetManager.getAppWidgetIds(
        ComponentName(applicationContext, WidgetDigitalClockProvider::class.java)
    ).map {
        AppWidgetId(it)
    }.forEach { id ->
        widgetConfigurationService.preferencesFor(id).configurationFlow
            .first().apply {
                logger.setTag("UpdateWidgetDigitalClockAllInstancesWorker:")
                logger.log("Reconfiguring appWidgetId=${id.value}, isActive=${this.isActive}")

                // The configuration value itself is passed as the receiver through apply.
                widgetUpdateService.updateWidget(
                    applicationContext,
                    appWidgetManager,
                    this,
                    id
                )

                logger.setTag("UpdateWidgetDigitalClockAllInstancesWorker:")
                logger.log("Digital clock widget appWidgetId=${id.value} update done.")
            }
    }

    logger.setTag("UpdateWidgetDigitalClockAllInstancesWorker:")
    logger.log("Digital clocks widget instances update done.")

    // Success is reported once every widget has been updated in turn.
    return Result.success()
}
