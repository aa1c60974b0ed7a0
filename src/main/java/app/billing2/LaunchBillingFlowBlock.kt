package app.billing2

import app.billing4.BillingHelperHolder
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Starts the purchase of premium: asks the store for the product's current details and hands the
 * answer to BillingFlowLauncher, which opens the store's purchase flow on the main thread.
 */
class LaunchBillingFlowBlock(
    private val repository: BillingRepository,
    private val activity: FragmentActivity,
    private val mainDispatcher: CoroutineDispatcher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same product is both queried and passed to the launcher, so the flow opens for the
        // product whose details came back.
        val product = BillingHelperHolder.billingHelper
        // BillingFlowLauncher must implement this suspend function type, or the cast throws
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val launcher = BillingFlowLauncher(repository, activity, product, null) as suspend (BillingResult, List<ProductDetails>?) -> Unit
        // Switches to mainDispatcher because the store's purchase screen is opened on the main
        // thread.
        repository.queryProductDetails(listOf(product)) { result, list ->
            withContext(mainDispatcher) { launcher(result, list) }
        }
    }
}
