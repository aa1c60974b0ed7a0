/*
 * Turns each flow tick into a call to A1_2.h with the editor's widget id. invoke starts run as a
 * coroutine, and run does nothing while that id is 0.
 */
package app.settings.sync

import app.config.WidgetRefresher
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.google.android.gms.internal.measurement.A1_2

class DigitalClockTickJob(
    private val owner: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {
    /** The onEach block form in which EditorViewModel launches it: each debounced tick runs [run]. */
    override fun invoke(tick: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run(tick as Long) }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun run(tick: Long) {
        if (owner.getAppWidgetId() != 0) {
            // Throws ClassCastException unless the service is a WidgetRefresher.
            val refresher = owner.widgetConfigurationService as WidgetRefresher
            A1_2.h(refresher.context, owner.getAppWidgetId())
        }
    }
}
