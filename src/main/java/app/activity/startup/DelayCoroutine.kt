package app.activity.startup

import kotlinx.coroutines.delay

private suspend fun delayCoroutine() {
    // Suspends this coroutine for a fixed 100 ms.
    delay(100L)
}
