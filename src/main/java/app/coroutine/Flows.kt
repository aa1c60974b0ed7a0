/*
 * The same three operators as FlowExtensions, static for Java and holding no state; callers pick
 * either object.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn

/** Adapter: kotlinx.coroutines flow operators under the names EditorViewModel calls. */
object Flows {
    /**
     * The MutableStateFlow starts at value and ignores a set equal to the current value.
     */
    @JvmStatic
    fun <T> stateFlowOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> debounce(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    /**
     * Starts collecting in scope and returns that Job; cancelling the Job stops the collection.
     */
    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
