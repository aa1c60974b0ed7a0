/*
 * Looks up the time zone for a TimeZoneInfo's coordinates and writes the outcome into the view
 * model's state flows. The first pass raises loadingFlow, calls api.timezone with latitude and
 * longitude as floats, and may suspend; on resume the response is unwrapped from the Result the
 * continuation receives. On success loadingFlow is cleared and resultFlow's UiState is replaced
 * with a copy holding this info with the returned zone id. On failure the error is logged,
 * loadingFlow is cleared and isError is set in the UiState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.timezone.picker

import android.os.Build
import app.coroutine.AppCoroutineScope
import app.timezone.picker.ui.UiState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.config.ui.api.def.GeonamesTimezoneResult
import timber.log.Timber

class ResolveTimeZoneId(
  val viewModel: IxvaNixViewModel,
  val timeZoneInfo: TimeZoneInfo,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<AppCoroutineScope, Continuation<Any?>, Any?> {
  var stateIndex: Int = 0

  override fun invoke(
    p1: AppCoroutineScope,
    completion: Continuation<Any?>
  ): Any? {
    return (create(p1, completion) as ResolveTimeZoneId).invokeSuspend(Result.success(Unit))
  }

  override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
    val r = completion as Continuation<Any?>
    return ResolveTimeZoneId(viewModel, timeZoneInfo, r)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val resultFlow = viewModel.resultFlow
    val loadingFlow = viewModel.loadingFlow
    val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val value: Any?
    if (stateIndex != 0) {
      if (stateIndex != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.throwOnFailure()
      value = (result.value as Result<*>).value
    } else {
      result.throwOnFailure()
      loadingFlow.value = true
      val api = viewModel.api
      // Both coordinates must be present. A null lat or lng throws IllegalArgumentException before
      // any request is sent, with loadingFlow already set to true.
      val lat = requireNotNull(this.timeZoneInfo.lat) { "Required value was null." }
      val latValue = lat.toFloat()
      val lng = requireNotNull(this.timeZoneInfo.lng) { "Required value was null." }
      val lngValue = lng.toFloat()
      // Recorded before the request so that a later resume reads the response instead of sending
      // the request again.
      this.stateIndex = 1
      value = api.timezone(latValue, lngValue, this)
      if (value === coroutine_suspended) return coroutine_suspended
    }
    if (value !is Result.Failure) {
      val response = value as GeonamesTimezoneResult
      loadingFlow.value = false
      // compareAndSet loop: if another writer changes resultFlow between the read and the write,
      // the UiState is read again and the copy rebuilt, so a concurrent update is not overwritten.
      do {
        val current = resultFlow.value
        val state = current as UiState
        var remappedId = response.timezoneId
        // Older Android versions only know the former name of this zone
        if (Build.VERSION.SDK_INT <= 30 && remappedId.contains("Europe/Kyiv", ignoreCase = true)) {
          remappedId = "Europe/Kiev"
        }
        val updatedInfo = timeZoneInfo.copy(timeZoneId = remappedId)
      } while (!resultFlow.compareAndSet(current, state.copy(updatedInfo)))
    }
    // A failure value yields its exception here and a success yields null, so only one of the two
    // result branches changes the flows.
    val exception = Result<Any?>(value).exceptionOrNull()
    if (exception != null) {
      Timber.tag("IxvaNixViewModel:")
      Timber.e(exception, "getTimezone() API request failed!")
      loadingFlow.value = false
      // Same retry loop as above, but it changes only isError, so the rest of the UiState is kept.
      do {
        val current = resultFlow.value
        val state = current as UiState
      } while (!resultFlow.compareAndSet(current, state.copy(isError = true)))
    }
    return Unit
  }
}
