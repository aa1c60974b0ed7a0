package app.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Adapter: the flow operator the stores apply to their mapped flows (distinctUntilChanged). */
object FlowOperators {
    /**
     * Despite the name, this only drops a value equal to the one just before it. No scope is
     * attached.
     */
    @JvmStatic
    fun <T> attachScope(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
