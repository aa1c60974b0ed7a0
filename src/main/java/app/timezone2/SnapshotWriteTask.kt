package app.timezone2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import sk.quarofen.worldclock.base.data.ConfigId

private class SnapshotWriteTask(
    private val repository: ConfigurationRepository,
    private val configId: ConfigId,
    private val now: Long,
    private val clockId: Int,
    private val primaryClockId: Long,
) {
    /**
     * Applies all settings in a single DataStore edit, so they are committed together, and returns
     * the resulting preferences.
     */
    suspend operator fun invoke(): Preferences =
        repository.appConfigurationsDataStore.edit { settings ->
            settings.setPreferences(
                configId = configId,
                now = now,
                selectedClockId = clockId,
                primaryClockId = primaryClockId,
            )
        }
}
