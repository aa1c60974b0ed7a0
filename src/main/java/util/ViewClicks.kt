@file:JvmName("ViewClicks")
package util

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits Unit on each click of [view] while collected; the listener is removed when collection ends. */
fun viewClicks(view: View): Flow<Unit> = callbackFlow {
    // trySend never suspends the click handler. A click is dropped only when the buffer is full.
    view.setOnClickListener { trySend(Unit) }
    // Keeps the flow open until the collector cancels.
    awaitClose { view.setOnClickListener(null) }
}
