package app.widget.util

/** FlowStage kind 9's values: WorkManager's constraint states (as app.color.ColorOption). */
typealias ColorOption = androidx.work.impl.constraints.ConstraintsState
