/*
 * Wraps one delegate and collects it in the way chosen by an integer kind. For kinds 0, 1, 4, 5
 * and any other value, the delegate is collected itself, and the downstream collector is wrapped
 * in a PremiumFlowTransform with a different number per kind. Kind 2 runs a suspending block
 * against an EmitScope built from the collector and the current coroutine context. Kind 3 starts a
 * producer undispatched on the caller's continuation.
 */
package app.flow2

import app.coroutine.CollectableFlow
import app.coroutine.DebouncedFlow
import app.coroutine.FlowCollector
import app.coroutine.FlowCollector2
import app.coroutine.FlowProducer
import app.flow.CombinedFlow
import app.premium.flows.FlagsFlowWrapper
import app.premium.flows.PremiumFlowTransform
import coroutines.emit.EmitBlock
import coroutines.emit.EmitContinuation
import coroutines.emit.EmitScope
import coroutines.start.CoroutineStarter
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// [kind] selects how [delegate] is collected.
class FlowWrapper(val kind: Int, val delegate: Any) : DebouncedFlow {
    /**
     * The lambda form always uses kind 2, so collect will call the block with an EmitScope.
     */
    constructor(block: suspend (EmitScope) -> Unit) : this(2, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (delegate as FlagsFlowWrapper).collect(PremiumFlowTransform(collector, 2))
            1 -> (delegate as FlowWrapper).collect(PremiumFlowTransform(collector, 3))
            2 -> {
                val context = coroutineContext
                val scope = EmitScope(collector, context)
                try {
                    (delegate as suspend (EmitScope) -> Unit).invoke(scope)
                } finally {
                    // Closing in finally means the scope is closed even when the block throws.
                    scope.close()
                }
            }
            3 -> {
                val producer = delegate as FlowProducer
                val block = EmitBlock(producer, collector, null)
                // Starts the producer in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Any?> { caller ->
                    val continuation = EmitContinuation(caller, caller.context)
                    CoroutineStarter.startUndispatched(continuation, true, continuation, block)
                }
            }
            4 -> (delegate as CombinedFlow).collect(PremiumFlowTransform(collector, 5))
            5 -> (delegate as FlowCollector2).collect(PremiumFlowTransform(collector, 7))
            else -> (delegate as CollectableFlow).collect(PremiumFlowTransform(collector, 9))
        }
    }
}
