package com.google.android.gms.ads;

/** Stand-in for Mobile Ads' AdListener (the Ads SDK is not served here). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
