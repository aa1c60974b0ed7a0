/*
 * Wraps four flow operators as static helpers: a state flow typed as n0_2, debounce, flowOn and
 * launchIn.
 */
package Q5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/**
 * Adapter: the R8-merged statics of kotlinx.coroutines.flow: b(value) = MutableStateFlow(value),
 * g(flow, ms) = debounce, l(flow, context) = flowOn, n(flow, scope) = launchIn.
 */
object a0_2 {
    /**
     * The returned object implements n0_2 by delegating every MutableStateFlow member to a new
     * state flow holding value. Setting a value equal to the current one therefore emits nothing.
     */
    @JvmStatic
    fun <T> b(value: T): n0_2<T> = object : n0_2<T>, MutableStateFlow<T> by MutableStateFlow(value) {}

    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> g(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    @JvmStatic
    fun <T> l(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /**
     * Starts collecting in scope right away; cancelling the returned Job stops the collection.
     */
    @JvmStatic
    fun <T> n(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
