package app.flow

import app.timezone2.ConfigurationRepository
import app.timezone2.duplicateConfiguration
import app.timezone2.removeConfiguration
import sk.quarofen.worldclock.base.data.ConfigId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The coroutines of this package call the repository's suspend functions the compiled way, with
// their own continuation: these run the call and return its result or COROUTINE_SUSPENDED.

private fun ConfigId(id: Any?): ConfigId = if (id is ConfigId) id else ConfigId(id as Int)

/**
 * The id may be a ConfigId or a boxed Int; anything else throws ClassCastException. The result is
 * the call's result or COROUTINE_SUSPENDED, and continuation is resumed later.
 */
fun ConfigurationRepository.removeConfiguration(configId: Any?, continuation: Continuation<Any?>): Any? =
    suspend { removeConfiguration(ConfigId(configId)) }.startCoroutineUninterceptedOrReturn(continuation)

/**
 * Same contract as removeConfiguration: a ConfigId or Int id, and the result or
 * COROUTINE_SUSPENDED.
 */
fun ConfigurationRepository.duplicateConfiguration(configId: Any?, continuation: Continuation<Any?>): Any? =
    suspend { duplicateConfiguration(ConfigId(configId)) }.startCoroutineUninterceptedOrReturn(continuation)

/** FlowCollector.emit called the compiled way (l), with the caller's continuation. */
fun kotlinx.coroutines.flow.FlowCollector<Any?>.l(value: Any?, continuation: Continuation<Any?>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)

/** ConfigurationSnapshot's sortId under its getter name, as the move coroutines read it. */
fun sk.quarofen.worldclock.store.data.ConfigurationSnapshot.getSortId(): Long = sortId
