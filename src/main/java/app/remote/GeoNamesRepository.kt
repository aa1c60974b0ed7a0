@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote

import app.api.GeoNamesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The GeoNames calls of the time zone search, each answering a Result (a failed request is a
 * failure, not an exception). They are suspend calls written out with their continuation, the form
 * the search coroutines (SearchGeonames, ResolveTimeZoneId) call them in: a Result returned at once
 * is unboxed, one delivered on resumption is boxed.
 */
class GeoNamesRepository(private val api: GeoNamesApi) {
    fun search(query: String, maxRows: Int, lang: String, completion: Continuation<Any?>): Any? =
        call(completion) { api.search(query, maxRows, lang) }

    fun timezone(lat: Float, lng: Float, completion: Continuation<Any?>): Any? =
        call(completion) { api.timezone(lat, lng) }

    @Suppress("UNCHECKED_CAST")
    private fun call(completion: Continuation<Any?>, request: suspend () -> Any): Any? {
        // runCatching turns an exception thrown by the request into a failed Result. The coroutine
        // starts on the caller's thread, with no dispatcher switch.
        val outcome = suspend { runCatching { request() } }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Result<Any>>)
        // If the coroutine suspended, the boxed Result reaches the completion later. Otherwise
        // value unwraps the Result into its raw value or its failure holder.
        return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as Result<*>).value
    }
}
