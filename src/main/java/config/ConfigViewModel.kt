package config

/** The main screen's view model (app.flow.ConfigViewModel) under the name MainConfigActivity uses. */
typealias ConfigViewModel = app.flow.ConfigViewModel
