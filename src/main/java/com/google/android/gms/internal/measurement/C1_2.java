package com.google.android.gms.internal.measurement;

import android.widget.TextView;

import adviews.LibItemBinding;

import app.resources.AdResourceIds;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * A class of static helpers R8 merged from several libraries and the app; of them only the app's
 * native-ad binding is called by built code: E(binding, ad) fills the ad view from the loaded ad.
 */
public final class C1_2 {
    private C1_2() {
    }

    /** Shows the ad's headline in the ad view's headline text and hands the ad to the ad view. */
    public static void E(LibItemBinding binding, NativeAd nativeAd) {
        NativeAdView adView = binding.rootView;
        TextView headline = adView.findViewById(AdResourceIds.adHeadline);
        // A layout without the headline view still gets the ad bound, just without a headline.
        if (headline != null) {
            headline.setText(nativeAd.getHeadline());
            adView.setHeadlineView(headline);
        }
        // Set last, after the asset views are registered, so the ad view knows the headline view.
        adView.setNativeAd(nativeAd);
    }
}
