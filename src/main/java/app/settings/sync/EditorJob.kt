package app.settings.sync

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The form in which the Java code creates and launches the editor's jobs: `new XJob(viewModel, value, null)`
 * given to `launch` as its suspend block (scope, continuation) -> result. [run] is the job's work.
 */
abstract class EditorJob : Function2<Any?, Continuation<Unit>, Any?> {
    abstract suspend fun run()

    /**
     * Starts run() on the calling thread. Returns COROUTINE_SUSPENDED if it suspends, otherwise
     * its result.
     */
    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)
}
