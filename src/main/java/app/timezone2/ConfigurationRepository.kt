/*
 * Chooses configuration slots in configurationsList and writes snapshots or preferences into them.
 * saveSnapshot keeps an in-range id and otherwise falls back to the first inactive slot, searched
 * on dispatcher. refreshConfiguration copies one slot's current configuration into that first
 * inactive slot. Each inactive check reads isActive once with first(), so the choice reflects the
 * state at call time.
 */
package app.timezone2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config.ConfigurationsList
import app.configid.isInRange
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

class ConfigurationRepository(
    val appConfigurationsDataStore: DataStore<Preferences>,
    val configurationsList: ConfigurationsList,
    val dispatcher: CoroutineDispatcher
) {
    suspend fun saveSnapshot(now: Long, configurationSnapshot: ConfigurationSnapshot): ConfigId {
        // Example: an out-of-range id, with slots 0 and 1 active and slot 2 inactive, resolves to
        // ConfigId(2).
        val timeZone = if (configurationSnapshot.configId.isInRange) {
            configurationSnapshot.configId
        } else {
            withContext(dispatcher) {
                // Index of the first configuration that is not active, or -1 if there is none
                ConfigId(
                    configurationsList.getConfigurations().indexOfFirst { !it.isActive.first() }
                )
            }
        }

        // The list is indexed only for an in-range id; when the fallback search finds nothing
        // usable, nothing is saved, but the id is still returned.
        if (timeZone.isInRange) {
            configurationsList.getConfigurations()[timeZone].saveSnapshot(
                now,
                configurationSnapshot
            )
        }

        return timeZone
    }

    suspend fun refreshConfiguration(timeZone: ConfigId) {
        val selectedTimeZone = withContext(dispatcher) {
            ConfigId(configurationsList.getConfigurations().indexOfFirst { !it.isActive.first() })
        }

        // There is no inactive slot to copy into, so nothing is written.
        if (!selectedTimeZone.isInRange) return

        val now = System.currentTimeMillis()

        // The source configuration is read once via first(), so the copy is a snapshot and later
        // changes to slot timeZone are not followed.
        configurationsList.getConfigurations()[selectedTimeZone].saveSnapshot(
            now,
            configurationsList.getConfigurations()[timeZone].configurationFlow.first()
        )
    }

    suspend fun createConfigurationSnapshot(timeZone: ConfigId) {
        val now = System.currentTimeMillis()

        configurationsList.getConfigurations()[timeZone].also {
            it.savePreferences(
                now = now,
                timeZoneId = "",
                timeZoneName = "",
                isHour24 = true,
            )
        }
    }
}

/** Frees the slot of [configId]: its whole record is removed (defaults, inactive). */
suspend fun ConfigurationRepository.removeConfiguration(configId: ConfigId) {
    configurationsList.getConfigurations()[configId].removeConfiguration()
}

/** Copies [configId] into the first free slot (nothing when all are taken). */
suspend fun ConfigurationRepository.duplicateConfiguration(configId: ConfigId) = refreshConfiguration(configId)
