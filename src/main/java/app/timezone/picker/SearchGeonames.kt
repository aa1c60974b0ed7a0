/*
 * Runs a place-name search against the api and publishes the outcome on the view model's search
 * flows. The first pass sets searchLoadingFlow, picks a language from the default locale and calls
 * api.search with the query, a count of 25 and that language, possibly suspending. A later resume
 * unwraps the response from the incoming Result. A success stores the GeonamesSearchResult in
 * searchResultFlow, while a failure is logged and clears it to null; both paths set loading back
 * to false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.timezone.picker

import app.coroutine.AppCoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import sk.quarofen.worldclock.config.ui.api.def.GeonamesSearchResult
import timber.log.Timber

class SearchGeonames(
  val viewModel: IxvaNixViewModel,
  val query: String,
  completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<AppCoroutineScope, Continuation<Any?>, Any?> {
  var stateIndex: Int = 0

  override fun invoke(
    p1: AppCoroutineScope,
    completion: Continuation<Any?>
  ): Any? {
    return (create(p1, completion) as SearchGeonames).invokeSuspend(Result.success(Unit))
  }

  override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit> {
    val r = completion as Continuation<Any?>
    return SearchGeonames(viewModel, query, r)
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val searchFlow = viewModel.searchResultFlow
    val loadingFlow = viewModel.searchLoadingFlow
    val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val response: Any?
    if (stateIndex != 0) {
      if (stateIndex != 1) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
      result.throwOnFailure()
      response = (result.value as Result<*>).value
    } else {
      result.throwOnFailure()
      loadingFlow.value = true
      val api = viewModel.api
      val locale = Locale.getDefault().language
      // Only two-letter language codes are passed on
      val lang = if (locale.length == 2) locale else "en"
      // Set before the call so that a resume reads the response rather than searching again.
      this.stateIndex = 1
      response = api.search(
          this.query,
          25,
          lang,
          this
      )
      if (response === coroutine_suspended) return coroutine_suspended
    }
    if (response !is Result.Failure) {
      // The cast accepts null, so a null response replaces the previous results with null.
      searchFlow.value = response as GeonamesSearchResult?
      loadingFlow.value = false
    }
    val exception = Result<Any?>(response).exceptionOrNull()
    if (exception != null) {
      Timber.tag("IxvaNixViewModel:")
      Timber.e(exception, "search() API request failed!")
      searchFlow.value = null
      loadingFlow.value = false
    }
    return Unit
  }
}
