package app.color

import androidx.work.impl.constraints.ConstraintsState

/** Adapter: DEFAULT = ConstraintsState.ConstraintsMet (the state WidgetUpdateCoroutine falls back to). */
object ColorDefaults {
    @JvmField
    val DEFAULT: ConstraintsState = ConstraintsState.ConstraintsMet
}
