/*
 * Combines every configuration's flow into one list of active snapshots, sorted by sortId and
 * computed on the given dispatcher.
 */
package app.config

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** The configurations in use (active slots), ordered by their sortId, as they change. */
class ActiveConfigurationsRepository(
    private val dispatcher: CoroutineDispatcher,
    private val configurationsList: ConfigurationsList,
) {
    /**
     * Nothing is emitted until each configuration flow has emitted once. Because sortedBy is
     * stable, equal sortIds keep their list order.
     */
    fun getActiveConfigurations(): Flow<List<ConfigurationSnapshot>> =
        combine(configurationsList.getConfigurations().map { it.configurationFlow }) { snapshots ->
            snapshots.filter { it.isActive }.sortedBy { it.sortId }
        }.flowOn(dispatcher)

    fun activeConfigurationSnapshots(): Flow<List<ConfigurationSnapshot>> = getActiveConfigurations()
}
