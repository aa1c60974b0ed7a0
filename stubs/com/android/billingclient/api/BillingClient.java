// Stand-in for Play Billing's BillingClient (com.android.billingclient:billing), not the library.
// It talks to the stand-in store (PlayStoreStandIn) instead of Google Play: it connects, answers
// product-details queries from the store's catalogue, lists the purchases the store holds (none
// unless a test added one), acknowledges them, and opens a purchase flow that stays pending until
// a test completes it. Every callback is delivered on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * Only some of the library's response codes, each with the library's value; others, such as
     * ERROR (6), are missing here.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (pendingPurchasesParams == null || !pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(listener);
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final PurchasesUpdatedListener purchasesUpdatedListener;
    private BillingClientStateListener stateListener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        if (ready) {
            post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
            return;
        }
        post(() -> {
            synchronized (PlayStoreStandIn.class) {
                if (!PlayStoreStandIn.serviceAvailable) {
                    listener.onBillingSetupFinished(result(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device."));
                    return;
                }
                ready = true;
                PlayStoreStandIn.clients.add(this);
            }
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /** The store ended the connection: the client is no longer ready and its listener is told. */
    void serviceDisconnected() {
        ready = false;
        BillingClientStateListener listener = stateListener;
        if (listener != null) {
            post(listener::onBillingServiceDisconnected);
        }
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        synchronized (PlayStoreStandIn.class) {
            if (!ready) {
                post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<ProductDetails> found = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                ProductDetails details = PlayStoreStandIn.catalogue.get(product.productId);
                if (details != null && details.productType.equals(product.productType)) {
                    found.add(details);
                }
            }
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
        }
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        synchronized (PlayStoreStandIn.class) {
            if (!ready) {
                post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
                return;
            }
            List<Purchase> owned = new ArrayList<>();
            for (Purchase purchase : PlayStoreStandIn.purchases) {
                for (String productId : purchase.getProducts()) {
                    ProductDetails details = PlayStoreStandIn.catalogue.get(productId);
                    if (details != null && details.productType.equals(params.productType)) {
                        owned.add(purchase);
                        break;
                    }
                }
            }
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
        }
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        synchronized (PlayStoreStandIn.class) {
            if (!ready) {
                post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
                return;
            }
            for (Purchase purchase : PlayStoreStandIn.purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.setAcknowledged();
                    post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK, "")));
                    return;
                }
            }
            post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token.")));
        }
    }

    /**
     * Opens the purchase flow for the first product of the params. Nobody can pay in the stand-in
     * store, so the flow stays pending until a test adds a purchase of that product
     * (PlayStoreStandIn.addPurchase). A product already owned is answered ITEM_ALREADY_OWNED.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        synchronized (PlayStoreStandIn.class) {
            BillingResult launched;
            if (!ready) {
                launched = disconnected();
            } else if (activity == null || params.productDetailsParamsList == null || params.productDetailsParamsList.isEmpty()) {
                launched = result(BillingResponseCode.DEVELOPER_ERROR, "No product to purchase.");
            } else {
                // Only the first product is bought, and its offer token and the params'
                // subscription update option are ignored, although the library uses the offer
                // token to pick a subscription offer.
                String productId = params.productDetailsParamsList.get(0).productDetails.productId;
                if (PlayStoreStandIn.owns(productId)) {
                    launched = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                } else {
                    PlayStoreStandIn.launchedFlows.add(productId);
                    PlayStoreStandIn.pendingFlows.put(productId, this);
                    return result(BillingResponseCode.OK, "");
                }
            }
            BillingResult answer = launched;
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(answer, null));
            return answer;
        }
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
