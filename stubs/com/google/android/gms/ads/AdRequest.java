package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' AdRequest (the Ads SDK is not served here): a request with no options. */
public final class AdRequest {
    /** The error code of a load that found no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
