package app.billing2

/**
 * Update the Channel so other modules know purchases have updated.
 */
internal suspend fun BillingRepository.channelSend() {
    // send suspends until the channel can accept the value.
    purchasesChannel.send(Unit)
}
