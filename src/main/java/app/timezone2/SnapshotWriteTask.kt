package app.timezone2

import androidx.datastore.preferences.core.MutablePreferences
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

    /** Sets the sortId of [configId] to [now] and that of slot [selectedClockId] to [primaryClockId]. */
    @Suppress("UNCHECKED_CAST")
    private fun MutablePreferences.setPreferences(configId: ConfigId, now: Long, selectedClockId: Int, primaryClockId: Long) {
        val slots = repository.configurationsList.getConfigurations()
        this[slots[configId.id].sortId.key.delegate as Preferences.Key<Long>] = now
        this[slots[selectedClockId].sortId.key.delegate as Preferences.Key<Long>] = primaryClockId
    }
}

/**
 * Swaps the order of two configurations: [configId] gets [sortId] and [otherConfigId] gets
 * [otherSortId] (the lists show configurations by sortId). Both are written in one store edit.
 */
suspend fun ConfigurationRepository.swapSortIds(configId: ConfigId, sortId: Long, otherConfigId: ConfigId, otherSortId: Long) {
    SnapshotWriteTask(this, configId, sortId, otherConfigId.id, otherSortId)()
}
