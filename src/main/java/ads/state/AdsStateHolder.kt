package ads.state

import app.ui.ViewClickListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/** Process-wide ads state: whether Mobile Ads was initialized, and the current ad state. */
class AdsStateHolder {
    /**
     * An AtomicBoolean gives a one-time check-and-set that is consistent across threads.
     */
    @JvmField
    val initialized = AtomicBoolean(false)

    /**
     * Starts as AD_STATE_UNKNOWN until a state is set.
     */
    @JvmField
    val adState = MutableStateFlow(ViewClickListener.AD_STATE_UNKNOWN)

    fun getAdState(): MutableStateFlow<ViewClickListener> = adState
}
