package com.google.android.ump;

/** Stand-in for UMP's ConsentRequestParameters (the consent SDK is not served here): no options are used. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
