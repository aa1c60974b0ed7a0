package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The preference key PremiumFlowTransform case 6 reads. */
object SettingsKeys {
    /**
     * The stored name is "value"; renaming it would lose values that are already saved.
     */
    @JvmField
    val VALUE_KEY: Preferences.Key<String> = stringPreferencesKey("value")
}
