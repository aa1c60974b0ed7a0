package app.view.traversal

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants
import kotlin.sequences.SequenceScope

// Yields the view itself, then every view below it when it is a group.
suspend fun SequenceScope<View>.walkViewGroup(view: View) {
    yield(view)
    if (view !is ViewGroup)
        return
    // descendants covers every nested level, not only direct children.
    return yieldAll(view.descendants)
}
