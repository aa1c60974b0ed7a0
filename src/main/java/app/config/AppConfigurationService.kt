package app.config

/**
 * The app-configuration service the DI gives the main-activity intents (MainActivityIntentProvider
 * keeps it; nothing in the code calls a member of it).
 */
class AppConfigurationService
