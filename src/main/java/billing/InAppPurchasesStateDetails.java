/*
 * Pairs a premium purchase status with the premium product's details, both required to be
 * non-null. It gives them value-based equals, hashCode and toString.
 */
package billing;

import kotlinjvm.Intrinsics;

import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity;

import purchase.PurchaseState;

public final class InAppPurchasesStateDetails {
    public final PurchaseState premiumPurchaseStatus;
    public final ProductDetailsEntity premiumProductDetails;

    public InAppPurchasesStateDetails(PurchaseState premiumPurchaseStatus, ProductDetailsEntity premiumProductDetails) {
        // Both checks run before any field is set, so a null argument throws and the constructor
        // never returns an object.
        Intrinsics.checkNotNullParameter("premiumPurchaseStatus", premiumPurchaseStatus);
        Intrinsics.checkNotNullParameter("premiumProductDetails", premiumProductDetails);
        this.premiumPurchaseStatus = premiumPurchaseStatus;
        this.premiumProductDetails = premiumProductDetails;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppPurchasesStateDetails)) {
            return false;
        }
        InAppPurchasesStateDetails inAppPurchasesStateDetails = (InAppPurchasesStateDetails) other;
        // Purchase status is compared by reference, and product details through areEqual, which
        // defers to their equals.
        if (this.premiumPurchaseStatus != inAppPurchasesStateDetails.premiumPurchaseStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.premiumProductDetails, inAppPurchasesStateDetails.premiumProductDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31: a status hash of 2 and a details hash
        // of 10 give 2*31+10 = 72. Both fields are non-null, so no null branch is needed.
        return this.premiumProductDetails.hashCode() + (this.premiumPurchaseStatus.hashCode() * 31);
    }

    public final String toString() {
        return "InAppPurchasesStateDetails(premiumPurchaseStatus=" + this.premiumPurchaseStatus + ", premiumProductDetails=" + this.premiumProductDetails + ")";
    }
}
