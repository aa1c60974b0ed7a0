package P8

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Adapter: kotlinx.coroutines.flow.combine of [flows] (the R8 form of combine(f1..f5) { ... }):
 * each time one of them emits, [transform] (a suspend function of the latest values) gives the
 * value to emit.
 */
class d_2(private val flows: Array<Flow<*>>, private val transform: Any) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Nothing is emitted until every flow has emitted once; only the first five values reach
        // transform, and fewer than five flows fail on indexing.
        val function = transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?
        combine(flows.toList()) { values -> function(values[0], values[1], values[2], values[3], values[4]) }.collect(collector)
    }
}
