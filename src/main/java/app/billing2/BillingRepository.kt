/*
 * Connects to Google Play Billing, loads details for the configured in-app products and the user's
 * purchases, verifies and acknowledges purchases, and records in a local data source whether
 * products are owned. Building the repository starts the connection. onBillingSetupFinished then
 * queries product details and purchases, while onPurchasesUpdated and ON_RESUME feed new purchase
 * lists into processPurchases. processPurchases checks each purchased item's signature,
 * acknowledges the valid ones and stores a PURCHASED or NOT_PURCHASED state for the configured
 * products. Progress is exposed through connectionStateFlow and two data-less signal flows, and
 * billing callbacks hand their work to coroutines in applicationScope so they return at once.
 */
package app.billing2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import billingdata.BillingConfiguration
import app.billing4.BillingDataSources
import billingmodel.BillingConnectionState
import billingmodel.ProductId
import billingmodel.ProductState
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import app.billing.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Repository class to handle in-app billing interactions with the Google Play Billing Library.
 * This class manages the communication with the Google Play Billing system and provides a layer of
 * abstraction between the billing API and the rest of the app.
 */
class BillingRepository(
    val applicationScope: CoroutineScope,
    billingClientBuilder: BillingClient.Builder,
    billingConfiguration: BillingConfiguration,
    val billingCacheResult: BillingDataSources,
    val billingSecurity: PurchaseVerifier
) : LifecycleEventObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Exposes the constructor's configuration. Its products list decides which IDs are queried and
     * which purchases change stored state, and its base64PublicKey is passed to every signature
     * check.
     */
    val billingConfiguration = billingConfiguration

    // Event flows
    val productDetailsChannel = MutableSharedFlow<Unit>()
    /**
     * Both channels use default settings, so they have no replay and no buffer. emit suspends
     * until each current collector has taken the signal, and a signal sent while nobody collects
     * is lost. Collectors should get only the read-only views. productDetailsChannel fires from
     * processPurchases only when checkAll is true and a valid purchase covers a configured
     * product.
     */
    val productDetailsFlow = productDetailsChannel.asSharedFlow()

    /**
     * Signals that a purchase flow ended without a list to process: the service was disconnected,
     * or onPurchasesUpdated got a code it has no branch for.
     */
    val purchasesChannel = MutableSharedFlow<Unit>()
    val purchasesFlow = purchasesChannel.asSharedFlow()

    // Connection state tracking
    val connectionStateFlow = MutableStateFlow(BillingConnectionState.BILLING_NOT_CONNECTED)

    // Reconnection parameters
    var retryDelayMillis = 1000L
    /**
     * retryDelayMillis starts at 1000 and goes back to 1000 after each successful setup.
     * lastRetryTime is set back to 0 after any product details response that is not OK.
     */
    var lastRetryTime = 0L

    // Initialize the billing client with this repository as purchases listener
    @JvmField val billingClient: BillingClient = billingClientBuilder
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .build()

    /**
     * Must stay below billingClient. Kotlin runs property initializers and init blocks in
     * declaration order, so moving this block up would call startConnection before billingClient
     * is set.
     */
    init {
        startConnection(true)
    }

    /**
     * Handles product details updates from the billing library.
     */
    suspend fun processProductDetails(result: BillingResult, list: List<ProductDetails>?) {
        val code = result.responseCode
        val message = result.debugMessage
        // Codes are compared as raw integers that match the BillingResponseCode names in the
        // inline comments. Code 1 is logged at debug level, and every other non-OK code is logged
        // as an error.
        when (code) {
            0/*BillingResponseCode.OK*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onProductDetailsResponse: responseCode=OK, " + "message=$message")

                // A null list and an empty list are treated alike: nothing is stored, and only the
                // no-products log is written. Otherwise each ProductDetails is inserted
                // separately, in list order.
                if (list != null && list.isNotEmpty()) {
                    for (productDetails in list) {
                        Logger.tag("BillingRepository:")
                        Logger.debug("onProductDetailsResponse: loaded Product=$productDetails")
                        billingCacheResult.insertProductDetails(productDetails)
                    }
                } else {
                    Logger.tag("BillingRepository:")
                    Logger.logNoProducts()
                }
            }
            1/*BillingResponseCode.USER_CANCELED*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onProductDetailsResponse: responseCode=$code, message=$message")
            }
            else -> {
                Logger.tag("BillingRepository:")
                Logger.error("onProductDetailsResponse: responseCode=$code, message=$message")
            }
        }

        // Any non-OK response, USER_CANCELED included, resets lastRetryTime to 0. An OK response
        // leaves it as it was.
        if (code != 0) {
            lastRetryTime = 0
        }
    }

    /**
     * Handles the purchase state of a list of non-consumable items.
     */
    suspend fun acknowledgeNonConsumablePurchases(purchases: ArrayList<Purchase>) {
        // Receives only PURCHASED items whose signature passed. Purchases that are already
        // acknowledged are skipped here without storing state; processPurchases stores their state
        // afterwards. Each acknowledgment is awaited before the next starts, so purchases are
        // handled one at a time in list order.
        for (purchase in purchases) {
            if (purchase.isAcknowledged) continue
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            val response = billingClient.acknowledgePurchase(params)

            val responseCode = response.responseCode
            // On OK, the purchase's configured products are stored as PURCHASED right away. On
            // failure only a log is written, and the purchase stays unacknowledged until a later
            // processPurchases call receives it again.
            if (responseCode == 0) {
                acknowledgePurchase(purchase)
                Logger.tag("BillingRepository:")
                Logger.debug("acknowledgeNonConsumablePurchasesAsync OK, Product=${purchase.products}")
            } else {
                Logger.tag("BillingRepository:")
                Logger.debug("acknowledgeNonConsumablePurchasesAsync failed, response is ${response.debugMessage}")
            }
        }
    }

    /**
     * Starts the connection to the billing service.
     */
    fun startConnection(firstTime: Boolean) {
        Logger.tag("BillingRepository:")
        Logger.debug("startConnection")

        // init passes true and shows CONNECTING. onPurchasesUpdated passes false after a
        // disconnect and shows RECONNECTING.
        val status = if (firstTime) BillingConnectionState.BILLING_CONNECTING else BillingConnectionState.BILLING_RECONNECTING
        connectionStateFlow.value = status

        // This object is the state listener, so the outcome arrives later in
        // onBillingSetupFinished or onBillingServiceDisconnected.
        billingClient.startConnection(this)
    }

    /**
     * Called when the billing client is ready for requests.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            0/*BillingResponseCode.OK*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onBillingSetupFinished successfully")
                connectionStateFlow.value = BillingConnectionState.BILLING_CONNECTED
                retryDelayMillis = 1000L  // Reset retry timer on success

                // Query the product details and the purchases
                applicationScope.launch {
                    // Product details are fetched before purchases in the same coroutine, so
                    // processProductDetails finishes first. If billingConfiguration.products is
                    // empty, queryProductDetails throws and queryPurchases is never reached.
                    queryProductDetails(billingConfiguration.products) { result, list ->
                        processProductDetails(result, list)
                    }
                    queryPurchases()
                }
            }
            // BILLING_UNAVAILABLE and every other failing code follow the same path. The state
            // becomes BILLING_ERROR, and connectionRetry is launched so this callback returns
            // without waiting for it.
            3/*BillingResponseCode.BILLING_UNAVAILABLE*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onBillingSetupFinished: unavailable, message= ${billingResult.debugMessage}")
                connectionStateFlow.value = BillingConnectionState.BILLING_ERROR
                applicationScope.launch {
                    // Each failed setup doubles the wait before the next attempt: 1000, 2000,
                    // 4000, 8000 ms and so on, at most 15 minutes. The wait goes back to 1000 only
                    // after a successful setup.
                    connectionRetry()
                }
            }
            else -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onBillingSetupFinished: failed, response=${billingResult.responseCode}, message= " +
                            "${billingResult.debugMessage}")
                connectionStateFlow.value = BillingConnectionState.BILLING_ERROR
                applicationScope.launch {
                    connectionRetry()
                }
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        // The connection state is left unchanged here. The retry runs in a new coroutine so the
        // callback does not block.
        applicationScope.launch { connectionRetry() }
    }

    /**
     * LifecycleObserver method that refreshes the purchases when the lifecycle resumes.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_RESUME does anything; every other lifecycle event is ignored.
            Lifecycle.Event.ON_RESUME -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onResume")
                // Refresh the state of purchases when the client is ready
                if (billingClient.isReady) {
                    // Purchases are refreshed only while the client is connected. Before that, the
                    // setup path queries purchases once the connection succeeds.
                    applicationScope.launch {
                        queryPurchases()
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Handles purchase updates from the billing library.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            -1/*BillingResponseCode.SERVICE_DISCONNECTED*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onPurchasesUpdated: result=SERVICE_DISCONNECTED ${billingResult.debugMessage}")
                applicationScope.launch {
                    purchasesChannel.emit(Unit)
                }

                // The purchases signal is emitted from a launched coroutine, so it may reach
                // collectors after this reconnect has already started.
                startConnection(false)
            }
            0/*BillingResponseCode.OK*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onPurchasesUpdated: result=OK, purchases=$list")
                // An OK result with a null list is ignored. Otherwise the list is processed with
                // checkAll true, which also sends productDetailsChannel signals for owned
                // configured products.
                if (list != null) {
                    applicationScope.launch {
                        processPurchases(list, true)
                    }
                }
            }
            1/*BillingResponseCode.USER_CANCELED*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onPurchasesUpdated: result=USER_CANCELED, silently discarded")
            }
            7/*BillingResponseCode.ITEM_ALREADY_OWNED*/ -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onPurchasesUpdated: result=ITEM_ALREADY_OWNED ${billingResult.debugMessage}")
                // An already-owned item is resolved by querying owned purchases. That query runs
                // processPurchases with checkAll false.
                applicationScope.launch {
                    queryPurchases()
                }
            }
            else -> {
                Logger.tag("BillingRepository:")
                Logger.debug("onPurchasesUpdated: result=${billingResult.responseCode} ${billingResult.debugMessage}")
                applicationScope.launch {
                    purchasesChannel.emit(Unit)
                }
            }
        }
    }

    /**
     * Stores the purchased state of the configured products contained in a purchase.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        // insertPurchaseState takes only a state, with no product ID. A purchase covering two
        // configured products therefore writes PURCHASED twice, and products missing from the
        // configuration write nothing.
        for (product in purchase.products) {
            val compare = billingConfiguration.products.firstOrNull { it.id == product }
            if (compare != null) {
                Logger.tag("BillingRepository:")
                Logger.debug("Storing premium non-consumable, purchased=YES")
                billingCacheResult.insertPurchaseState(ProductState.PURCHASE_PURCHASED)
            }
        }
    }

    /**
     * Processes a list of purchases, verifying signatures and acknowledging valid purchases.
     */
    suspend fun processPurchases(purchasesList: List<Purchase>, checkAll: Boolean) {
        // checkAll is true when called from onPurchasesUpdated and false when called from
        // queryPurchases.
        Logger.tag("BillingRepository:")
        Logger.debug("calling processPurchases...")

        val validPurchases = ArrayList<Purchase>()

        Logger.tag("BillingRepository:")
        Logger.debug("processPurchases input content $purchasesList")

        // Cycle through all purchases, check the signature and state.
        for (purchase in purchasesList) {
            // Only PURCHASED (1) items can be kept. PENDING, UNSPECIFIED and unknown states are
            // only logged, so in the steps below they count as not owned.
            when (purchase.purchaseState) {
                1/*Purchase.PurchaseState.PURCHASED*/ -> {
                    // The configured key, raw JSON and signature go to the verifier. A false
                    // result drops the purchase without any log.
                    val isSignatureValid = billingSecurity.verifyPurchase(
                        billingConfiguration.base64PublicKey,
                        purchase.originalJson,
                        purchase.signature
                    )

                    if (isSignatureValid) {
                        validPurchases.add(purchase)
                    }
                }
                2/*Purchase.PurchaseState.PENDING*/ -> {
                    Logger.tag("BillingRepository:")
                    Logger.debug("Received a pending state of Products: ${purchase.products}")
                }
                0/*Purchase.PurchaseState.UNSPECIFIED_STATE*/ -> {
                    Logger.tag("BillingRepository:")
                    Logger.debug("Received a unspecified state of Products: ${purchase.products}")
                }
                else -> {
                    Logger.tag("BillingRepository:")
                    Logger.debug("Received a unknown state of Products: ${purchase.products}")
                }
            }
        }

        Logger.tag("BillingRepository:")
        Logger.debug("processPurchases validated content $validPurchases")

        // Acknowledge non-consumable purchases
        acknowledgeNonConsumablePurchases(validPurchases)

        // Update the stored state of each configured product.
        for (product in billingConfiguration.products) {
            // For each configured product, every valid purchase that lists its ID writes PURCHASED
            // again, and if none lists it, NOT_PURCHASED is written. Example: with products A and
            // B configured and one valid purchase of A, the code writes PURCHASED for A and then
            // NOT_PURCHASED for B, in that order.
            var found = false
            for (purchase in validPurchases) {
                if (purchase.products.contains(product.id)) {
                    found = true
                    if (checkAll) {
                        // Sent once per matching purchase, and only for lists that came through
                        // onPurchasesUpdated.
                        productDetailsChannel.emit(Unit)
                    }
                    acknowledgePurchase(purchase)
                }
            }
            if (!found) {
                val compare = billingConfiguration.products.firstOrNull { it.id == product.id }
                if (compare != null) {
                    Logger.tag("BillingRepository:")
                    Logger.debug("Storing premium non-consumable, purchased=NO")
                    billingCacheResult.insertPurchaseState(ProductState.PURCHASE_NOT_PURCHASED)
                }
            }
        }
    }

    /**
     * Queries product details for a list of products.
     */
    suspend fun queryProductDetails(
        products: List<ProductId>,
        onResponse: suspend (BillingResult, List<ProductDetails>?) -> Unit
    ) {
        Logger.tag("BillingRepository:")
        Logger.debug("queryProductsDetails for products=$products")
        // Every ID is requested as an INAPP product type.
        val queryProductDetailsParams = products.map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it.id)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }
        // The check runs after mapping, so an empty configuration throws inside the calling
        // coroutine before any request is made.
        if (queryProductDetailsParams.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(queryProductDetailsParams)
            .build()
        val result = billingClient.queryProductDetails(params)
        // The library's suspending extension performs the query. Its result code and a possibly
        // null list are passed to onResponse unchanged.
        onResponse(result.billingResult, result.productDetailsList)
    }

    /**
     * Queries purchases made in the app.
     */
    suspend fun queryPurchases() {
        Logger.tag("BillingRepository:")
        Logger.debug("calling queryPurchasesAsync...")

        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        // A suspending extension that returns the full result, despite the Async in its name.
        val response = billingClient.queryPurchasesAsync(params)

        // When the query fails, nothing is processed, so stored purchase states keep their earlier
        // values.
        if (response.billingResult.responseCode != 0) {
            Logger.tag("BillingRepository:")
            Logger.error("queryPurchasesAsync failed, responseCode=${response.billingResult.responseCode}, " +
                        "INAPP results=${response.purchasesList.size}")
        } else {
            Logger.tag("BillingRepository:")
            Logger.debug("queryPurchasesAsync OK, INAPP results=" + response.purchasesList.size)
            // checkAll is false, so no productDetailsChannel signal is sent on this path.
            processPurchases(response.purchasesList, false)
        }
    }
}
