package coroutines.emit

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

/**
 * Adapter: kotlinx transformLatest (its ChannelFlowTransformLatest) as the Java code builds it:
 * (transform, upstream, context, capacity, onBufferOverflow).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransformLatestFlow<T, R>(
    transform: suspend FlowCollector<R>.(T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<R> by flow.transformLatest(transform).buffer(capacity, onBufferOverflow).flowOn(context)
