@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package u5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Adapter: kotlin's SuspendLambda with its obfuscated members: p = invokeSuspend, n = create.
 * Written in Kotlin so Kotlin subclasses see n(value, completion) as a plain function (Kotlin reads a
 * Java method ending in a Continuation as a suspend function).
 */
abstract class h_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {
    abstract fun p(result: Any?): Any?

    open fun n(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    // p's first step rethrows a failure itself (throwOnFailure), so it gets the boxed result as the library passes it.
    final override fun invokeSuspend(result: Result<Any?>): Any? = p(result.value)

    @Suppress("UNCHECKED_CAST")
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(value, completion as Continuation<Any?>) as Continuation<Unit>
}
