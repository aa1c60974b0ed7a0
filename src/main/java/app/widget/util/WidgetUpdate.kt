/*
 * Lets WorkManager's constraints listener be called as update.
 */
package app.widget.util

import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec

/** Adapter: FlowStage kind 9's listener; update = onConstraintsStateChanged. */
interface WidgetUpdate : OnConstraintsStateChangedListener {
    /**
     * Implementers still define onConstraintsStateChanged; update only forwards both arguments to
     * it.
     */
    fun update(spec: WorkSpec, state: ConstraintsState) = onConstraintsStateChanged(spec, state)
}
