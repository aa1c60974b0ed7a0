package app.theme.flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.datastore.PreferencesKey
import app.widget.util.WidgetUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One stored setting: a [key] in a Preferences DataStore with a [defaultValue]. It is the flow of
 * its value (the default while nothing is stored) and writes it with [set].
 *
 * The callers reach the same parts under several names: the key as `key`, `E`, `payload`
 * (through `stage`), the default as `F`, `defaultValue` or `defaultValue()`, `value()` and
 * `valueOrDefault()`, the flow as `flow`, the setter as `set`, `execute`, `update`, `save` and
 * the setting itself as `entry`, `stage`, `source`, `setting` and `option`.
 */
open class SettingOption<T> @JvmOverloads constructor(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val key: PreferencesKey<*>,
    @Suppress("UNCHECKED_CAST") @JvmField val defaultValue: T = null as T,
) : Flow<T> {
    /**
     * These aliases are set once at construction, so E and payload always equal key, and F always
     * equals defaultValue.
     */
    @JvmField val E: PreferencesKey<*> = key
    @JvmField val F: T = defaultValue
    @JvmField val payload: PreferencesKey<*> = key
    @JvmField val entry: SettingOption<T> = this
    @JvmField val stage: SettingOption<T> = this
    @JvmField val source: SettingOption<T> = this
    @JvmField val setting: SettingOption<T> = this
    @JvmField val option: SettingOption<T> = this

    /**
     * The cast is unchecked; a stored value of another type fails only where it is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    private val realKey = key.delegate as Preferences.Key<Any>

    /**
     * Each Preferences emission is mapped through read, so the flow shows the default while the
     * key is absent.
     */
    @JvmField
    val flow: Flow<T> = WidgetUtils.wrapFlow(dataStore.data).map { read(it) }

    /** The value in [preferences], or the default when none is stored. */
    @Suppress("UNCHECKED_CAST")
    fun read(preferences: Preferences): T = (preferences[realKey] as T?) ?: defaultValue

    fun defaultValue(): T = defaultValue

    /**
     * value() and valueOrDefault() return the default, never the stored value; use read or the
     * flow to get the stored one.
     */
    fun value(): T = defaultValue

    fun valueOrDefault(): T = defaultValue

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)

    /** Stores [value]; null removes the stored value, so the default applies again. */
    suspend fun set(value: T) {
        // A single edit transaction. Null removes the key so that read falls back to the default;
        // any other value replaces the previous one.
        dataStore.edit { if (value == null) it.remove(realKey) else it[realKey] = value }
    }

    suspend fun execute(value: T) = set(value)

    suspend fun update(value: T) = set(value)

    suspend fun save(value: T) = set(value)
}

/** A stored number setting (long or float); the same as [SettingOption]. */
class SettingSlider<T> @JvmOverloads constructor(
    dataStore: DataStore<Preferences>,
    key: PreferencesKey<*>,
    @Suppress("UNCHECKED_CAST") defaultValue: T = null as T,
) : SettingOption<T>(dataStore, key, defaultValue)
