package ads.consent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the current time as the date of the last request for review.
 */
internal class ReviewDelayWaiter(private val viewModel: AppReviewViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = wait()

    /**
     * Nothing is delayed here; it only records the current time in epoch milliseconds.
     */
    suspend fun wait() {
        viewModel.productConfiguration.lastRequestForReviewDate.save(
            System.currentTimeMillis()
        )
    }
}
