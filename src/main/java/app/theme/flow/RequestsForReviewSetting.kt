/*
 * Turns each Preferences value from data into a ProductConfigurationSnapshot of the store's last
 * and first review-request dates and the request count, in that argument order.
 */
package app.theme.flow

import app.config.ProductConfigurationStore
import app.state.ProductConfigurationSnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The review bookkeeping of [store] as a flow of [ProductConfigurationSnapshot] (0 for what is not stored). */
class RequestsForReviewSetting(
    private val kind: Int,
    private val data: Flow<androidx.datastore.preferences.core.Preferences>,
    private val store: ProductConfigurationStore,
) : Flow<ProductConfigurationSnapshot> {
    override suspend fun collect(collector: FlowCollector<ProductConfigurationSnapshot>) = data.map {
        // Absent entries read as null and become 0L: preferences holding only a count of 3 give
        // (0, 0, 3).
        ProductConfigurationSnapshot(
            store.lastRequestForReviewDate.read(it) as Long? ?: 0L,
            store.firstRequestForReviewDate.read(it) as Long? ?: 0L,
            store.totalRequestsForReviewCount.read(it) as Long? ?: 0L,
        )
    }.collect(collector)
}
