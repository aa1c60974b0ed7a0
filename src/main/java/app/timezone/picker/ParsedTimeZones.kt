package app.timezone.picker

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Deferred

/**
 * The bundled time zone list of one picker: parsed once (CollectGeoFlow, started lazily) and
 * awaited by every search; load(continuation) is that await written out with its continuation,
 * the form SearchTimeZonesCollector calls it in.
 */
class ParsedTimeZones(private val parsing: Deferred<Any?>) {
    /**
     * Every call awaits the same Deferred. The first await starts the parsing; later ones get the
     * stored result or rethrow its exception.
     */
    fun load(completion: Continuation<Any?>): Any? =
        suspend { parsing.await() }.startCoroutineUninterceptedOrReturn(completion)
}
