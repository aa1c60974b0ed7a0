/*
 * Turns each preferences value the store emits into an app settings snapshot, reading four
 * settings from the repository, and passes the snapshots on to the collector.
 */
package app.theme.flow

import app.config.ConfigRepository
import app.state.AppConfigurationSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import sk.quarofen.worldclock.base.data.EnumAppTheme

/** The app settings of [repository] as a flow of [AppConfigurationSnapshot], one per change of the store [data]. */
class ConfigStore(
    private val kind: Int,
    private val data: Flow<androidx.datastore.preferences.core.Preferences>,
    private val repository: ConfigRepository,
) : Flow<AppConfigurationSnapshot> {
    /**
     * A snapshot is built only when data emits, so nothing is read before the store produces its
     * first preferences.
     */
    override suspend fun collect(collector: FlowCollector<AppConfigurationSnapshot>) = data.map {
        // The arguments follow the snapshot's constructor order. A setting that returns another
        // type fails here with a cast exception.
        AppConfigurationSnapshot(
            repository.appInitDone.read(it) as Boolean,
            repository.appTheme.getValueOrDefault(it) as EnumAppTheme,
            repository.dynamicColors.read(it) as Boolean,
            repository.isHour24.read(it) as Boolean,
        )
    }.collect(collector)
}
