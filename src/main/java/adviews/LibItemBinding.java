package adviews;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import viewbinding.ViewBinding;

/** Binding of the native ad view (the nativeAdView of viewholder_native_ad). */
public final class LibItemBinding implements ViewBinding {
    public final NativeAdView rootView;

    public LibItemBinding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    /**
     * view must itself be the NativeAdView: no child is looked up, and any other type throws
     * ClassCastException.
     */
    public static LibItemBinding bind(View view) {
        return new LibItemBinding((NativeAdView) view);
    }
}
