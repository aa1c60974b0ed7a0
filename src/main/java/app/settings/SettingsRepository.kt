package app.settings

/** The settings store whose preferences PremiumFlowTransform(next, repository) maps (case 6). */
class SettingsRepository
