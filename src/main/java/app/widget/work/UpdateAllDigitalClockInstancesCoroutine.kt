/*
 * Redraws every existing digital clock widget. It asks AppWidgetManager for all ids bound to
 * WidgetDigitalClockProvider and reads each widget's stored configuration. It then passes that
 * configuration to widgetUpdateService. The widgets are handled one after another in this
 * coroutine.
 */
package app.widget.work

import android.content.ComponentName
import androidx.work.ListenableWorker.Result
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.widget.provider.WidgetDigitalClockProvider
import sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker
import kotlinx.coroutines.flow.first
import timber.log.Timber

internal suspend fun UpdateWidgetDigitalClockAllInstancesWorker.updateAllDigitalClockInstancesCoroutine(): Result {
    Timber.tag("UpdateWidgetDigitalClockAllInstancesWorker:")
    Timber.d("Digital clock all existing widget instances update started...")

    // An empty id array means only the start and end logs run.
    appWidgetManager.getAppWidgetIds(
        ComponentName(applicationContext, WidgetDigitalClockProvider::class.java)
    ).map {
        AppWidgetId(it)
    }.forEach { id ->
        widgetConfigurationService.preferencesFor(id).configurationFlow
            .first().apply {
                Timber.tag("UpdateWidgetDigitalClockAllInstancesWorker:")
                Timber.d("Reconfiguring appWidgetId=${id.value}, isActive=${this.isActive}")

                // Inside apply, this is the configuration just read, passed as the widget's
                // settings.
                widgetUpdateService.updateWidget(
                    applicationContext,
                    appWidgetManager,
                    this,
                    id
                )

                Timber.tag("UpdateWidgetDigitalClockAllInstancesWorker:")
                Timber.d("Digital clock widget appWidgetId=${id.value} update done.")
            }
    }

    Timber.tag("UpdateWidgetDigitalClockAllInstancesWorker:")
    Timber.d("Digital clocks widget instances update done.")

    // Success is reported once the loop over every id has finished.
    return Result.success()
}
