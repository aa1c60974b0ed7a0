package app.billing2

/**
 * Update the Channel so other modules know purchases have updated.
 */
internal suspend fun BillingRepository.channelSendOnce() {
    // Sends one signal per call; callers decide how often.
    purchasesChannel.emit(Unit)
}
