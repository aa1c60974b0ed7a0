package app.config

/** The widget records store; its context is the WorkManager that redraws a widget. */
typealias WidgetRefresher = widgetsettings.WidgetSettingsRepository
