package app.configuration.impl

/** The app configuration store (app.config.ConfigRepository). */
typealias AppConfigurationImpl = app.config.ConfigRepository
