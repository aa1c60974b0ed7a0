package keys

import app.datastore.PreferencesKeys

/** Adapter: the same key factory as [app.datastore.PreferencesKeys] under the name these callers use. */
object PreferenceKeys {
    /**
     * Keys are equal by name, so the same name from either factory refers to the same stored
     * entry. Reusing a name with a different type clashes when the value is read.
     */
    @JvmStatic
    fun booleanKey(name: String) = PreferencesKeys.booleanKey(name)

    @JvmStatic
    fun intKey(name: String) = PreferencesKeys.intKey(name)

    @JvmStatic
    fun longKey(name: String) = PreferencesKeys.longKey(name)

    @JvmStatic
    fun floatKey(name: String) = PreferencesKeys.floatKey(name)

    @JvmStatic
    fun stringKey(name: String) = PreferencesKeys.stringKey(name)
}
