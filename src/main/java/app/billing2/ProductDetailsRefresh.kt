package app.billing2

import app.billing4.BillingHelperHolder

/**
 * Refresh all in-app products details and subscriptions details.
 */
internal suspend fun BillingRepository.productDetailsRefresh() {
    // Product details are queried before purchases so purchase handling can rely on freshly loaded
    // details.
    queryProductDetails(
            listOf(BillingHelperHolder.billingHelper)
    ) { billingResult, productDetailsList -> processProductDetails(billingResult, productDetailsList) }
    queryPurchases()
}
