package billingstate

import app.billing4.BillingHelperHolder
import app.database.DatabaseHolder
import app.database.SimpleDatabaseHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import purchase.PurchaseState
import sk.quarofen.worldclock.purchases.db.entity.Premium
import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity

/**
 * The billing database as the app reads it (DI case 23, "billingCacheRepository"): the stored
 * premium state and the stored details of the premium product.
 *
 * The DAOs come as DI hands them: case 24 (LocalBillingDb.premiumDao()) is the SimpleDatabaseHolder,
 * which serves `product_details`; case 26 (productDetailsDao()) is the DatabaseHolder, which serves
 * `premium`.
 */
class BillingState(
    scope: CoroutineScope,
    @JvmField val holder: SimpleDatabaseHolder,
    @JvmField val premiumDao: DatabaseHolder,
    @JvmField val dispatcher: CoroutineDispatcher,
) {
    /** The stored premium row, null while there is none. */
    internal val premiumFlow: Flow<Premium?> = premiumDao.observe().flowOn(dispatcher)

    /** The stored purchase state, from the first time one is stored. */
    @JvmField
    val productFlow: Flow<PurchaseState> = premiumFlow.filterNotNull().map { it.purchased }

    /** The stored details of the premium product, null until the store has reported them. */
    val premiumProductFlow: Flow<ProductDetailsEntity?> =
        holder.observe(BillingHelperHolder.billingHelper.id).flowOn(dispatcher)

    /**
     * Collected eagerly in scope from construction, so summary already holds a value when first
     * read. It starts as "" and stays "" while no premium row exists, because productFlow skips
     * nulls. Every state other than PURCHASE_PURCHASED also maps to "". Collection lasts as long
     * as the scope.
     */
    @JvmField
    val details = Details(
        productFlow.map { if (it == PurchaseState.PURCHASE_PURCHASED) "[Premium]" else "" }
            .stateIn(scope, SharingStarted.Eagerly, "")
    )

    /** summary: "[Premium]" for an owner, else empty (the support mail's subject carries it). */
    class Details(@JvmField val summary: StateFlow<String>)
}
