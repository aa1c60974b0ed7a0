package app.state

/** The main screen's state (config.MainConfig) under the name the list coroutines use. */
typealias ConfigScreenState = config.MainConfig

/** The active configurations, under the name the move coroutines read. */
val config.MainConfig.configurations: List<*>?
    get() = activeConfigurationSnapshotsList
