package app.activity.startup

import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun delayCoroutine() {
    // Suspends this coroutine for a fixed 100 ms.
    delay(100L)
}

/**
 * The delay step between the review-info flow and the review request (BaseInteractiveActivity's
 * onEach): a suspend (value) -> Unit that runs [delayCoroutine]. The arity and completion are those
 * of the compiled suspend lambda it stands for.
 */
class DelayCoroutine(
    @JvmField val arity: Int,
    @JvmField val completion: kotlin.coroutines.Continuation<Any?>?,
) : (Any?, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(value: Any?, continuation: kotlin.coroutines.Continuation<Unit>): Any? =
        (::delayCoroutine).startCoroutineUninterceptedOrReturn(continuation)
}
