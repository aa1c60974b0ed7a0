// Stand-in for Play Billing's ProductDetails (com.android.billingclient:billing), not the library:
// one product of the stand-in store's catalogue, read from its JSON form.
package com.android.billingclient.api;

import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;
    public final String productId;
    public final String productType;
    /** Always null: the stand-in store sells one-time products only. */
    public final List<Object> subscriptionOfferDetails = null;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        this.productId = json.getString("productId");
        this.productType = json.getString("type");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getName() {
        return json.optString("name");
    }

    public String getDescription() {
        return json.optString("description");
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** The offer the purchase flow uses (the one-time offer here). */
    public OneTimePurchaseOfferDetails getOfferDetails() {
        // The library's ProductDetails has no getOfferDetails; it offers
        // getOneTimePurchaseOfferDetails and getSubscriptionOfferDetails instead.
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String offerToken;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            this.formattedPrice = offer.optString("formattedPrice");
            this.priceAmountMicros = offer.optLong("priceAmountMicros");
            this.priceCurrencyCode = offer.optString("priceCurrencyCode");
            this.offerToken = offer.has("offerToken") ? offer.optString("offerToken") : null;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
