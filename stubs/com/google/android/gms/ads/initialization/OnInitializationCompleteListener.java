package com.google.android.gms.ads.initialization;

/** Stand-in for Mobile Ads' OnInitializationCompleteListener (the Ads SDK is not served here). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
