/*
 * Runs one step of a view-model coroutine. On the first pass it takes the view model's holder and
 * hands a ResolveTimeZoneLambda to CoroutineBuilders.scope on the holder's coroutine scope,
 * passing itself as the continuation. invoke builds a fresh instance through create and starts it,
 * so each launch has its own stateIndex. When the scoped work resumes this object, state 1
 * rethrows any failure or else returns the result unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.timezone.picker

import app.coroutine.AppCoroutineScope
import app.coroutine.CoroutineBuilders
import app.geo.ResolveTimeZoneLambda
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class CollectGeoFlow(
  val viewModel: IxvaNixViewModel,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<AppCoroutineScope, Continuation<Any?>, Any?> {
  /**
   * Resume point: 0 before the scope call and 1 after it has started. invokeSuspend rejects any
   * other value.
   */
  var stateIndex: Int = 0

  override fun invoke(
    p1: AppCoroutineScope,
    completion: Continuation<Any?>
  ): Any? {
    return (create(p1, completion) as CollectGeoFlow).invokeSuspend(Result.success(Unit))
  }

  override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
    val r = completion as Continuation<Any?>
    return CollectGeoFlow(viewModel, r)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val label = stateIndex
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.throwOnFailure()
      return result.value
    } else {
      result.throwOnFailure()
      val holder = viewModel.holder
      // Set before the call so that, if scope suspends and later resumes this object,
      // invokeSuspend takes the label-1 branch instead of starting the work again.
      stateIndex = 1
      val x = CoroutineBuilders.scope(
          holder.coroutineScope,
          ResolveTimeZoneLambda(holder, null),
          this
      )
      // The suspended marker is passed straight up; any other value is the scope's result and
      // becomes this coroutine's result.
      if (x === coroutine_suspended) return coroutine_suspended
      return x
    }
  }
}
