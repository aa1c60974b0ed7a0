/*
 * Immutable feedback request holding a support mail address and a summary of paid features, with
 * equality, hashing and text built from both fields.
 */
package app.mainconfig;

import kotlin.jvm.internal.Intrinsics;

public final class OnSendFeedback {
    public final String supportMail;
    public final String paidFeaturesSummary;

    /**
     * Neither argument is checked for null, yet hashCode calls hashCode on both, so both must be
     * non-null for hashing.
     */
    public OnSendFeedback(String supportMail, String paidFeaturesSummary) {
        super();
        this.supportMail = supportMail;
        this.paidFeaturesSummary = paidFeaturesSummary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnSendFeedback)) {
            return false;
        } else {
            OnSendFeedback feedback = (OnSendFeedback) other;
            // Comparison tolerates nulls, with two nulls counting as equal.
            if (!Intrinsics.areEqual(this.supportMail, feedback.supportMail)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.paidFeaturesSummary, feedback.paidFeaturesSummary);
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is the mail hash times 31 plus the summary hash, wrapping on int overflow.
        return this.supportMail.hashCode() * 31 + this.paidFeaturesSummary.hashCode();
    }

    @Override
    public String toString() {
        String mail = this.supportMail;
        String summary = this.paidFeaturesSummary;
        return "OnSendFeedback(supportMail=" + mail + ", paidFeaturesSummary=" + summary + ")";
    }
}
