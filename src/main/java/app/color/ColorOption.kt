package app.color

/** The values that CombinedFlow's third kind combines: WorkManager's constraint states. */
typealias ColorOption = androidx.work.impl.constraints.ConstraintsState
