package app.config

import app.timezone2.ConfigurationRepository
import app.timezone2.swapSortIds
import kotlinx.coroutines.CoroutineScope
import sk.quarofen.worldclock.base.data.ConfigId
import kotlin.coroutines.Continuation

/**
 * The block the move coroutines run on the repository's dispatcher: configuration [configId]
 * gets [sortId] and [otherConfigId] gets [otherSortId] (ConfigurationRepository.swapSortIds).
 */
class SwapSortIdsCoroutine(
    private val repository: ConfigurationRepository,
    private val configId: Int,
    private val sortId: Long,
    private val otherConfigId: Int,
    private val otherSortId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used. The completion argument is not kept either.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The ids arrive as raw ints and are wrapped in ConfigId here. Both new sortIds go through
        // a single call.
        repository.swapSortIds(ConfigId(configId), sortId, ConfigId(otherConfigId), otherSortId)
    }
}
