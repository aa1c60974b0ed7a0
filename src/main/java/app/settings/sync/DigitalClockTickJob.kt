package app.settings.sync

import app.config.WidgetRefresher
import com.google.android.gms.internal.measurement.A1_2

class DigitalClockTickJob(
    private val owner: EditorViewModel,
) {
    /**
     * The tick value is ignored; each call only refreshes the bound widget.
     */
    suspend fun run(tick: Long) {
        // An app widget id of 0 means there is no bound widget, so nothing is refreshed.
        if (owner.getAppWidgetId() != 0) {
            val refresher = owner.widgetConfigurationService as WidgetRefresher
            A1_2.h(refresher.context, owner.getAppWidgetId())
        }
    }
}
