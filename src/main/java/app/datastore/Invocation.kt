package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.widget.util.WidgetUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * One stored choice (an enum) kept as a string under [key]: [mapper] reads the stored string
 * back (null for an unknown one, then [default] applies), [converter] gives the string to store.
 * It is the flow of the current choice and writes it with [set].
 *
 * The callers reach the default also as `value`, the setter also as `execute`, `update`, `save`
 * and `apply`.
 */
class Invocation<T>(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val key: PreferencesKey<String>,
    @JvmField val default: T,
    @JvmField val mapper: Function2<String, T, T?>,
    @JvmField val converter: Function1<T, String>,
) : Flow<T> {
    /**
     * This is the default, not the current stored choice.
     */
    @JvmField val value: T = default

    /**
     * Every change of any key in the store re-emits, even when this choice is unchanged.
     */
    @JvmField
    val flow: Flow<T> = WidgetUtils.wrapFlow(dataStore.data).map { getValueOrDefault(it) }

    /** The choice stored in [preferences], or the default when none (or an unknown one) is. */
    fun getValueOrDefault(preferences: Preferences): T =
        preferences[key.delegate]?.let { mapper.invoke(it, default) } ?: default

    /**
     * Each collector reads the store's data anew through flow.
     */
    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)

    suspend fun set(value: T) {
        // edit is an atomic read-modify-write and suspends until the change is persisted.
        dataStore.edit { it[key.delegate] = converter.invoke(value) }
    }

    suspend fun execute(value: T) = set(value)

    suspend fun update(value: T) = set(value)

    suspend fun save(value: T) = set(value)

    suspend fun apply(value: T) = set(value)
}
