/*
 * Holds the screen state for in-app purchases: a billing connection status that is never null,
 * plus optional purchase details. It gives value-based equals, hashCode and toString, so two
 * states with the same fields compare equal.
 */
package billing;

import kotlinjvm.Intrinsics;

import billingmodel.BillingConnectionState;

import viewmodel.UiState;

public final class InAppPurchasesState implements UiState {
    public InAppPurchasesState(BillingConnectionState billingConnectionStatus, int mask) {
        // Bit 0 of mask picks BILLING_NOT_CONNECTED in place of the passed status, and details are
        // always null on this path. For example, mask 1 with any status gives
        // (BILLING_NOT_CONNECTED, null), while mask 0 keeps the given status.
        this((mask & 1) != 0 ? BillingConnectionState.BILLING_NOT_CONNECTED : billingConnectionStatus, null);
    }

    public InAppPurchasesState(BillingConnectionState billingConnectionStatus, InAppPurchasesStateDetails inAppPurchasesStateDetails) {
        Intrinsics.checkNotNullParameter("billingConnectionStatus", billingConnectionStatus);
        this.billingConnectionStatus = billingConnectionStatus;
        this.inAppPurchasesStateDetails = inAppPurchasesStateDetails;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppPurchasesState)) {
            return false;
        }
        InAppPurchasesState inAppPurchasesState = (InAppPurchasesState) other;
        if (this.billingConnectionStatus != inAppPurchasesState.billingConnectionStatus) {
            return false;
        }
        // Details go through Intrinsics.areEqual, so two null details count as equal.
        if (!Intrinsics.areEqual(this.inAppPurchasesStateDetails, inAppPurchasesState.inAppPurchasesStateDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = this.billingConnectionStatus.hashCode() * 31;
        InAppPurchasesStateDetails inAppPurchasesStateDetails = this.inAppPurchasesStateDetails;
        // Null details add nothing, so the hash is the status hash times 31; otherwise the details
        // hash is added. For example, a status hash of 5 and a details hash of 7 give 5*31+7 =
        // 162.
        if (inAppPurchasesStateDetails == null) {
            return iHashCode;
        }
        return inAppPurchasesStateDetails.hashCode() + iHashCode;
    }

    public final String toString() {
        return "InAppPurchasesState(billingConnectionStatus=" + this.billingConnectionStatus + ", inAppPurchasesStateDetails=" + this.inAppPurchasesStateDetails + ")";
    }

    public final BillingConnectionState billingConnectionStatus;
    public final InAppPurchasesStateDetails inAppPurchasesStateDetails;
}
