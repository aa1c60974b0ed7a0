package app.configuration

/** The app configuration (widget-and-data's interface). */
typealias AppConfiguration = app.appconfig.AppConfiguration
