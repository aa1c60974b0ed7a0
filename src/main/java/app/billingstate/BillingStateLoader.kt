package app.billingstate

import app.billing4.BillingHelperHolder
import billingstate.BillingState
import kotlinx.coroutines.CoroutineScope
import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity

/** Loads the stored details of the premium product (null when the store has not reported them). */
class BillingStateLoader(private val billingState: BillingState) : suspend (CoroutineScope) -> ProductDetailsEntity? {
    /**
     * Looks up only the product that BillingHelperHolder names; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): ProductDetailsEntity? =
        billingState.holder.get(BillingHelperHolder.billingHelper.id)
}
