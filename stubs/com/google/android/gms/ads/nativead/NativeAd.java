package com.google.android.gms.ads.nativead;

/** Stand-in for Mobile Ads' NativeAd (the Ads SDK is not served here): the stand-in never loads one. */
public abstract class NativeAd {
    public abstract String getHeadline();

    /** Told when a native ad has loaded. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
