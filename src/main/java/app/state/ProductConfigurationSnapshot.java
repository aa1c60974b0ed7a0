/*
 * Holds an immutable record of review-request bookkeeping: two long date values for the last and
 * the first request, plus how many requests were made. It is compared, hashed and printed by
 * value.
 */
package app.state;

public final class ProductConfigurationSnapshot {
    public final long dateOfLastRequestForReview;
    public final long dateOfFirstRequestForReview;
    public final long totalRequestsForReviewCount;

    public ProductConfigurationSnapshot(long dateOfLastRequestForReview, long dateOfFirstRequestForReview,
            long totalRequestsForReviewCount) {
        this.dateOfLastRequestForReview = dateOfLastRequestForReview;
        this.dateOfFirstRequestForReview = dateOfFirstRequestForReview;
        this.totalRequestsForReviewCount = totalRequestsForReviewCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductConfigurationSnapshot)) {
            return false;
        }
        ProductConfigurationSnapshot other = (ProductConfigurationSnapshot) o;
        // All three longs must match exactly, and the first mismatch returns false.
        if (dateOfLastRequestForReview != other.dateOfLastRequestForReview) {
            return false;
        }
        if (dateOfFirstRequestForReview != other.dateOfFirstRequestForReview) {
            return false;
        }
        return totalRequestsForReviewCount == other.totalRequestsForReviewCount;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so small non-negative values hash to
        // themselves. Each step then multiplies by 31: values (5, 2, 1) give (5*31+2)*31+1 = 4868.
        int result = Long.hashCode(dateOfLastRequestForReview) * 31;
        result = (Long.hashCode(dateOfFirstRequestForReview) + result) * 31;
        return Long.hashCode(totalRequestsForReviewCount) + result;
    }

    @Override
    public final String toString() {
        return "ProductConfigurationSnapshot(dateOfLastRequestForReview=" + dateOfLastRequestForReview
                + ", dateOfFirstRequestForReview=" + dateOfFirstRequestForReview + ", totalRequestsForReviewCount="
                + totalRequestsForReviewCount + ")";
    }
}
