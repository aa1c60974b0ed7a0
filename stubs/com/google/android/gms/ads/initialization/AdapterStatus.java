package com.google.android.gms.ads.initialization;

/** Stand-in for Mobile Ads' AdapterStatus (the Ads SDK is not served here): one adapter's start-up report. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
