package app.datastore

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Adapter: the [MutablePreferences] of one DataStore edit (WidgetUtils.runWithBlock hands it to
 * the app's edit blocks), addressed with [PreferencesKey]s. Setting null removes the value.
 */
class PreferencesEditor(@JvmField val preferences: MutablePreferences) {
    @Suppress("UNCHECKED_CAST")
    operator fun set(key: PreferencesKey<*>, value: Any?) {
        // The value must be of the key's type; this cast does not check it.
        val realKey = key.delegate as Preferences.Key<Any>
        // A null value removes the key instead of storing null.
        if (value == null) preferences.remove(realKey) else preferences[realKey] = value
    }

    fun put(key: PreferencesKey<*>, value: Any?) = set(key, value)

    /**
     * Returns the removed value, or null when the key was absent.
     */
    fun remove(key: PreferencesKey<*>): Any? = preferences.remove(key.delegate)
}
