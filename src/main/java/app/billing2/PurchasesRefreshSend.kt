package app.billing2

/**
 * Update the Channel so other modules know purchases have updated.
 */
internal suspend fun BillingRepository.purchasesRefreshSend() {
    // Listeners are notified before the purchase query starts, so they see the signal first.
    this@purchasesRefreshSend.purchasesChannel.emit(Unit)
    queryPurchases()
}
