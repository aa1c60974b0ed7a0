package app.billing2

/**
 * Update the Channel so other modules know purchases have updated.
 */
internal suspend fun BillingRepository.channelSend() {
    // emit suspends until every collector has taken the value.
    purchasesChannel.emit(Unit)
}
