package app.coroutines

import kotlin.coroutines.CoroutineContext

/** Adapter: the context a dispatcher makes (the dispatcher itself is a CoroutineContext). */
object CoroutineContexts {
    /**
     * The dispatcher is returned as is, since it is already a CoroutineContext.
     */
    @JvmStatic
    fun forDispatcher(dispatcher: CoroutineContext): CoroutineContext = dispatcher
}
