package app.billing2

import kotlinx.coroutines.delay

/**
 * Retries the service connection after a delay, doubling the delay each time up to a maximum.
 */
internal suspend fun BillingRepository.connectionRetry() {
    AppLog.tag("BillingRepository:")
    AppLog.debug("startConnection with delay=" + retryDelayMillis / 1000 + " secs")
    // Waits before reconnecting, with the delay logged in whole seconds.
    delay(retryDelayMillis)
    // The delay doubles per attempt and is capped at 900000 ms (15 minutes), e.g. 60000 becomes
    // 120000.
    retryDelayMillis = Math.min(retryDelayMillis * 2, 900000L)
    startConnection(false)
}
