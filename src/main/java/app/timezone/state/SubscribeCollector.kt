/*
 * Subscribes a producer scope to the value held by a SubscriptionHolder. On the first pass it
 * wraps the SendScope receiver in a ValueSubscriber, adds it to the shared subscriber set under
 * the state's lock and sends it the current value. It then hands the scope and a
 * ViewModelStoreLambda built from the holder and subscriber to ProducerScopes.runWithBlock, which
 * may suspend. create stores the receiver on the new instance, and invokeSuspend casts it back to
 * SendScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.timezone.state

import app.binding.ViewModelStoreLambda
import app.channels.ProducerScopes
import app.channels.SendScope
import app.tracker.TrackerLog
import app.widget.util.WidgetUtils
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

class SubscribeCollector(
  val holder: SubscriptionHolder,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<SendScope, Continuation<Any?>, Any?> {
  var stateIndex: Int = 0
  /**
   * The SendScope passed to invoke, kept by create for use on the first pass.
   */
  var receiver: Any? = null

  override operator fun invoke(p1: SendScope, completion: Continuation<Any?>): Any? {
    return (create(p1, completion) as SubscribeCollector).invokeSuspend(Result.success(Unit))
  }

  override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
    val r = completion as Continuation<Any?>
    val impl = SubscribeCollector(holder, r)
    impl.receiver = receiver
    return impl
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val label = stateIndex
    if (label != 0) {
      if (label != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.throwOnFailure()
    } else {
      result.throwOnFailure()
      val collector = receiver as SendScope
      val subscriber = ValueSubscriber(holder, collector)
      // Register the subscriber; the first one loads the current value and starts tracking
      val state = holder.scope
      // The lock makes adding, loading and emitting one step, so two subscribers arriving together
      // cannot both see size 1 and load twice.
      synchronized(state.lock) {
        // add returns false for a subscriber already in the set, in which case nothing is loaded
        // or emitted.
        if (state.subscribers.add(subscriber)) {
          // Only the first subscriber loads the value and calls refresh; later subscribers receive
          // the value already held.
          if (state.subscribers.size == 1) {
            state.value = state.load()
            val logger = WidgetUtils.create()
            val tag = TrackerLog.tag
            Objects.toString(state.value)
            state.refresh()
          }
          subscriber.emit(state.value)
        }
      }
      // Set before runWithBlock so that a resume returns Unit instead of registering again.
      stateIndex = 1
      val unregister = ViewModelStoreLambda(12, holder, subscriber)
      val x = ProducerScopes.runWithBlock(collector, unregister, this)
      if (x === coroutine_suspended) return coroutine_suspended
    }
    return Unit
  }
}
