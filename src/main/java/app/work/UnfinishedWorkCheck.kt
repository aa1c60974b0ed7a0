/*
 * Logs a failed unfinished-work check, waits, then always reports true.
 */
package app.work

import app.logging.WorkLogger
import kotlinx.coroutines.delay

private suspend fun unfinishedWorkCheck(t: Throwable?, c: Long): Boolean {
    WorkLogger.get().error(WORK_LOG_TAG, "Cannot check for unfinished work", t)
    // The wait grows 30 seconds per count, capped; c = 2 gives 60000 ms.
    delay(minOf(c * 30_000L, MAX_RETRY_DELAY_MS))
    return true
}
