package sk.quarofen.worldclock

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.config.ConfigRepository
import app.config.ConfigurationsList
import app.di.AppComponent
import app.presets.DefaultConfig
import app.timezone2.ConfigurationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * For the start command: a new Robolectric run has an empty store, so the clocks to show are
 * named with -Dstart.clocks=Europe/Paris,Asia/Tokyo (time zone ids) and stored before the
 * activity starts, through the app's own repository over the app's own store (the DI
 * singletons), as the time zone picker stores a picked zone; app init is marked done, as the
 * wizard marks it, so the start is a returning user's.
 */
object StartClocks {
    @JvmStatic
    fun store(app: DigiWorldClockApplication, zoneIds: String) {
        val component = app.generatedComponent() as AppComponent
        // Built over the component's own store and singletons, so what is saved here is what the
        // app reads at start.
        @Suppress("UNCHECKED_CAST")
        val repository = ConfigurationRepository(
            component.preferencesDataStoreProvider.get() as DataStore<Preferences>,
            component.timeFormatterProvider.get() as ConfigurationsList,
            Dispatchers.IO,
        )
        // Blocks until every clock and the init flag are stored, before the activity starts. Blank
        // entries are skipped, and "America/New_York" is named "New York". The first argument is
        // 100, 200, … by position in the list.
        runBlocking {
            zoneIds.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, zone ->
                val name = zone.substringAfterLast('/').replace('_', ' ')
                repository.saveSnapshot(100L * (i + 1), DefaultConfig.snapshot.copy(timeZoneId = zone, timeZoneName = name))
            }
            (component.clockFormatterProvider.get() as ConfigRepository).appInitDone.set(true)
        }
    }
}
