package app.billing5

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.BillingRepository
import billing.InAppPurchasesState
import billing.InAppPurchasesStateDetails
import billingmodel.BillingConnectionState
import billingstate.BillingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The premium state for the main screen (SwitchingProvider id 19): the billing connection, the
 * stored purchase state and the premium product's details, and the purchase-flow outcomes.
 */
class BillingViewModel(
    @JvmField val billingRepository: BillingRepository,
    @JvmField val billingState: BillingState,
) : ViewModel() {

    /** The billing connection (the premium menu item shows while it is BILLING_CONNECTED). */
    @JvmField
    val billing = Billing(billingRepository.connectionStateFlow)

    /** Connects on the activity's lifecycle: the repository re-queries purchases on resume. */
    @JvmField
    val lifecycleObserver: LifecycleEventObserver = billingRepository

    /**
     * The screen's premium state; details are null until both the purchase state and the product's
     * details are stored.
     */
    @JvmField
    val inAppPurchasesState: Lazy<StateFlow<InAppPurchasesState>> = lazy {
        // The flow is built on first access, then runs eagerly in viewModelScope until the
        // ViewModel is cleared. combine emits only after all three flows have a value; until then
        // readers get BILLING_NOT_CONNECTED with no details. Details stay null while either
        // premium or product is null.
        combine(billingRepository.connectionStateFlow, billingState.premiumFlow, billingState.premiumProductFlow) { connection, premium, product ->
            InAppPurchasesState(
                connection,
                if (premium != null && product != null) InAppPurchasesStateDetails(premium.purchased, product) else null,
            )
        }.stateIn(viewModelScope, SharingStarted.Eagerly, InAppPurchasesState(BillingConnectionState.BILLING_NOT_CONNECTED, null))
    }

    /** Emits once for each verified purchase that a purchase flow delivered. */
    @JvmField
    val purchaseCompletedFlow: Flow<Unit> = billingRepository.productDetailsFlow

    /** Emits when a purchase flow ended with an error or a lost connection. */
    @JvmField
    val purchaseFailedFlow: Flow<Unit> = billingRepository.purchasesFlow

    /**
     * Holds the repository's own connection flow, the same instance and not a copy.
     */
    class Billing(@JvmField val connectionState: StateFlow<BillingConnectionState>)
}
