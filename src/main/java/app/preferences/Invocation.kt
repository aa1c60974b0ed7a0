package app.preferences

/** The stored enum setting that FlowStage kind 0 reads (key, default, reader `mapper`). */
typealias Invocation = app.datastore.Invocation<Any>
