package ads.consent

/**
 * Stores the current time as the date of the last request for review.
 */
internal class ReviewDelayWaiter(private val viewModel: AppReviewViewModel) {
    /**
     * Nothing is delayed here; it only records the current time in epoch milliseconds.
     */
    suspend fun wait() {
        viewModel.productConfiguration.lastRequestForReviewDate.save(
            System.currentTimeMillis()
        )
    }
}
