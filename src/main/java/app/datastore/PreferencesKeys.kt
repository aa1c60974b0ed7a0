/*
 * Builds typed DataStore keys from a name and wraps each in a new PreferencesKey. Because
 * PreferencesKey's equality follows the wrapped key, keys from separate calls still match in maps
 * and in DataStore lookups.
 */
package app.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Adapter: androidx.datastore.preferences.core.PreferencesKeys, giving [PreferencesKey]s. */
object PreferencesKeys {
    /**
     * The key's type fixes the type a stored value is read back as and written with.
     */
    @JvmStatic
    fun booleanKey(name: String) = PreferencesKey(booleanPreferencesKey(name))

    @JvmStatic
    fun intKey(name: String) = PreferencesKey(intPreferencesKey(name))

    @JvmStatic
    fun longKey(name: String) = PreferencesKey(longPreferencesKey(name))

    @JvmStatic
    fun floatKey(name: String) = PreferencesKey(floatPreferencesKey(name))

    @JvmStatic
    fun stringKey(name: String) = PreferencesKey(stringPreferencesKey(name))
}
