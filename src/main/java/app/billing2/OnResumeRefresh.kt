/*
 * Refreshes billing state on resume: product details are re-queried only after more than 600
 * seconds since lastRetryTime, then purchases are always queried.
 */
package app.billing2

import android.os.SystemClock
import app.billing4.BillingHelperHolder

/**
 * On resume, refreshes product details once the refresh period has elapsed, then refreshes purchases.
 */
internal suspend fun BillingRepository.onResumeRefresh() {
    // elapsedRealtime is monotonic, so wall-clock changes cannot skip or force this check.
    if (SystemClock.elapsedRealtime() - lastRetryTime > 600 * 1000L) {
        AppLog.tag("BillingRepository:")
        AppLog.debug("onResume: calling queryProductDetails, period elapsed")
        // Stamped before querying, so a failed query still waits the full period.
        lastRetryTime = SystemClock.elapsedRealtime()
        queryProductDetails(
            listOf(BillingHelperHolder.billingHelper)
        ) { billingResult, productDetailsList -> processProductDetails(billingResult, productDetailsList) }
    }

    AppLog.tag("BillingRepository:")
    AppLog.debug("onResume: calling refreshPurchases")
    queryPurchases()
}
