// Part of the Play Billing stand-in (not in the library): the store the stand-in BillingClient
// talks to in place of Google Play. Its catalogue holds the app's one product, "premium"; it holds
// no purchase unless a test adds one, and it signs nothing (a test's purchase carries the signature
// the test hands in). The static methods are for tests.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlayStoreStandIn {
    static final Map<String, ProductDetails> catalogue = new LinkedHashMap<>();
    static final List<Purchase> purchases = new ArrayList<>();
    static final List<BillingClient> clients = new ArrayList<>();
    static final Map<String, BillingClient> pendingFlows = new LinkedHashMap<>();
    static final List<String> launchedFlows = new ArrayList<>();
    static boolean serviceAvailable = true;

    static {
        reset();
    }

    private PlayStoreStandIn() {
    }

    /** Back to a fresh store: the catalogue only, no purchase, no flow, the service available. */
    public static synchronized void reset() {
        catalogue.clear();
        purchases.clear();
        clients.clear();
        pendingFlows.clear();
        launchedFlows.clear();
        serviceAvailable = true;
        try {
            JSONObject offer = new JSONObject()
                    .put("formattedPrice", "1,99 €")
                    .put("priceAmountMicros", 1990000L)
                    .put("priceCurrencyCode", "EUR");
            JSONObject premium = new JSONObject()
                    .put("productId", "premium")
                    .put("type", BillingClient.ProductType.INAPP)
                    .put("title", "Premium")
                    .put("name", "Premium")
                    .put("description", "No ads")
                    .put("oneTimePurchaseOfferDetails", offer);
            catalogue.put("premium", new ProductDetails(premium.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean owns(String productId) {
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** The product ids of every purchase flow the app launched, in order. */
    public static synchronized List<String> launchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    /**
     * A test adds a purchased, unacknowledged purchase of productId carrying the given signature.
     * A purchase flow pending for that product completes with it (OK and the purchase).
     */
    public static synchronized Purchase addPurchase(String productId, String signature) {
        Purchase purchase;
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.stand-in-" + (purchases.size() + 1))
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", Purchase.PurchaseState.PURCHASED)
                    .put("purchaseToken", UUID.randomUUID().toString())
                    .put("acknowledged", false);
            purchase = new Purchase(json.toString(), signature);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        purchases.add(purchase);
        BillingClient client = pendingFlows.remove(productId);
        if (client != null) {
            List<Purchase> list = new ArrayList<>();
            list.add(purchase);
            client.post(() -> client.purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingClient.BillingResponseCode.OK, ""), list));
        }
        return purchase;
    }

    /** Whether a connection attempt succeeds (true) or is answered BILLING_UNAVAILABLE (false). */
    public static synchronized void setServiceAvailable(boolean available) {
        serviceAvailable = available;
    }

    /** The store drops every connection: each connected client is told it was disconnected. */
    public static synchronized void disconnectAll() {
        List<BillingClient> connected = new ArrayList<>(clients);
        clients.clear();
        pendingFlows.clear();
        for (BillingClient client : connected) {
            client.serviceDisconnected();
        }
    }
}
