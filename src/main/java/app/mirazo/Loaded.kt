package app.mirazo

import config.MainConfig

/** The loaded resource (app.mirazo.Success) under the name ItemsStateCollector uses. */
typealias Loaded = Success

/** The loaded main screen state. */
val Success.data: MainConfig
    get() = value as MainConfig
