package app.datastore

import androidx.datastore.preferences.core.Preferences

/**
 * Adapter: the app's name for a DataStore [Preferences.Key]; [delegate] is the real key and
 * [name] its name (the callers read the field).
 */
class PreferencesKey<T>(@JvmField val delegate: Preferences.Key<T>) {
    @JvmField
    val name: String = delegate.name

    /**
     * Equality and hash follow the wrapped key, so two wrappers of one key match as map keys.
     */
    override fun equals(other: Any?) = other is PreferencesKey<*> && other.delegate == delegate

    override fun hashCode() = delegate.hashCode()

    override fun toString() = delegate.toString()
}
