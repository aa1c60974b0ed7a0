package app.settings

/** A single string preference value read from a DataStore (PremiumFlowTransform case 6); null when unset. */
data class SettingsValue(@JvmField val value: String?)
