/*
 * Hands the purchases to processPurchases with its flag set to true.
 */
package app.billing2

import com.android.billingclient.api.Purchase

/**
 * Processes the given purchases.
 */
internal suspend fun BillingRepository.purchasesProcess(purchases: List<Purchase>) {
    processPurchases(purchases, true)
}
