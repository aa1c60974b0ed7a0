/*
 * Decides whether a request for an in-app review may go ahead, using remote config thresholds
 * together with a stored request count and stored request dates. getState turns the stored review
 * config into AppReviewState values, and requestReview reads the config held in the base class's
 * state. requestReview then saves an incremented request count, records the first-request date
 * when none is set, and applies one of two time gates. When a gate passes, fetchReviewInfo calls
 * the service and publishes any non-null result, tagged with its source, through reviewInfoFlow.
 */
package ads.consent

import androidx.lifecycle.viewModelScope
import app.appstate.RemoteConfigRepository
import app.config.ProductConfigurationStore
import app.reviewevent.ReviewRequest
import app.reviewservice.AppReviewService
import app.reviewstate.AppReviewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.BaseViewModel
import timber.log.Timber

class AppReviewViewModel(
    internal val appReviewService: AppReviewService,
    internal val productConfiguration: ProductConfigurationStore,
    internal val appRemoteConfigRepository: RemoteConfigRepository,
) : BaseViewModel(AppReviewState(null)) {

    /**
     * Stays null until fetchReviewInfo gets a non-null result, and each later success replaces it.
     */
    private val reviewInfoState = MutableStateFlow<ReviewRequest?>(null)
    @JvmField val reviewInfoFlow: StateFlow<ReviewRequest?> = reviewInfoState.asStateFlow()

    /**
     * Each emission of stored review config is wrapped in a new AppReviewState.
     */
    override fun getState(): Flow<AppReviewState> =
        productConfiguration.requestsForReview.map { AppReviewState(it) }

    fun getReviewLauncher(): AppReviewService = appReviewService


    suspend fun fetchReviewInfo(source: String) {
        Timber.tag("AppReviewActivityViewModel:")
        Timber.d("App is requesting Google Core Services for review, source=$source")
        // Runs the service call in the service's repository as coroutine context; a null result
        // publishes nothing and keeps the previous value.
        withContext(appReviewService.repository) {
            appReviewService.requestReviewInfo()
        }?.let {
            reviewInfoState.value = ReviewRequest(it, source)
        }
    }


    fun requestReview(source: String) {
        Timber.tag("AppReviewActivityViewModel:")
        Timber.d("App is requesting for review, source=$source")

        // If the config in state is null, nothing runs, not even the count save.
        viewModelScope.launch {
            (state.value as StateFlow<AppReviewState>).value.config?.let { configuration ->
                with(appRemoteConfigRepository) {
                    // A false review_enable flag stops before the request count is saved.
                    if (!client.getBoolean("review_enable")) return@launch

                    // get the values, converted from days to milliseconds
                    val requiredMinimumDaysAfterFirstRequest =
                        client.getLong("review_requiredMinimumDaysAfterFirstRequest") * 86_400_000L

                    // 86,400,000 is milliseconds per day, so a setting of 7 becomes 604,800,000.
                    val requiredMinimumDaysForNextReview =
                        client.getLong("review_requiredMinimumDaysForNextReview") * 86_400_000L

                    // increment the total request count
                    configuration.totalRequestsForReviewCount.plus(1)
                        .let { totalRequestCount ->
                            productConfiguration.totalRequestsForReviewCount.save(
                                totalRequestCount
                            )

                            var dateOfFirstRequestForReview =
                                configuration.dateOfFirstRequestForReview

                            // Zero means no first request was recorded; the current time is saved
                            // and also used in the check below.
                            if (dateOfFirstRequestForReview == 0L) {
                                // its the first request
                                dateOfFirstRequestForReview = System.currentTimeMillis()
                                productConfiguration.firstRequestForReviewDate.save(
                                    dateOfFirstRequestForReview
                                )
                            }

                            // A zero last-request date selects the initial gate; any other value
                            // selects the spacing gate.
                            when (configuration.dateOfLastRequestForReview) {
                                0L -> {
                                    // Ignored only while both hold: the count, which includes this
                                    // request, is below review_requiredMinimumRequests and the
                                    // first-request window is still open. With a minimum of 3
                                    // requests over 2 days, a second request on day one is
                                    // ignored, but a third request on day one fetches.
                                    val isIgnoringTheInitialRequest =
                                        totalRequestCount < client.getLong("review_requiredMinimumRequests") &&
                                                System.currentTimeMillis() < (dateOfFirstRequestForReview + requiredMinimumDaysAfterFirstRequest)

                                    when {
                                        isIgnoringTheInitialRequest -> {
                                            Timber.tag("AppReviewActivityViewModel:")
                                            Timber.d("Request for review, source=$source ignored, waiting for initial conditions!")
                                        }

                                        else -> {
                                            fetchReviewInfo(source)
                                        }
                                    }
                                }

                                else -> {
                                    // With the last request at T and a 7-day spacing, every
                                    // request before T + 604,800,000 ms is ignored.
                                    val isIgnoringThisInitialRequest =
                                        System.currentTimeMillis() <
                                                (configuration.dateOfLastRequestForReview +
                                                        requiredMinimumDaysForNextReview)

                                    when {
                                        isIgnoringThisInitialRequest -> {
                                            Timber.tag("AppReviewActivityViewModel:")
                                            Timber.d("Request for review, source=$source ignored, too soon after the previous request!")
                                        }

                                        else -> {
                                            fetchReviewInfo(source)
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
    }
}
