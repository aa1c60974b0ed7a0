package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onEach

/**
 * The flow that runs [action] on each value of [upstream] before passing it on (kotlinx onEach),
 * as the Java code builds it: `new FlowCollector2(upstream, suspendBlock, 2)`.
 */
class FlowCollector2(
    private val upstream: Flow<Any?>,
    private val action: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // action must be a one-argument suspend lambda; the cast is unchecked. The action runs
        // before each value reaches collector, and an exception from it ends the flow.
        upstream.onEach(action as suspend (Any?) -> Unit).collect(collector)
    }
}
