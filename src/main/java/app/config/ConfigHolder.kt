package app.config

/** The main screen's loaded value (PremiumFlowTransform case 5): a Success resource holding the MainConfig. */
typealias ConfigHolder = app.mirazo.Success
