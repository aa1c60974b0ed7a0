package app.configui

/** The main screen's view state (PremiumFlowTransform case 5): main-screen's concrete ConfigState. */
typealias ConfigState = app.config.state.InitialConfigState
