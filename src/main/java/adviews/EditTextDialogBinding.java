/*
 * Holds the views of a native-ad list item: the root card, the card that hosts the ad, and the
 * LibItemBinding of the NativeAdView inside it.
 */
package adviews;

import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;

/** Binding of viewholder_native_ad: the card and the native ad view inside it. */
public final class EditTextDialogBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView nativeAdCardView;
    public final LibItemBinding nativeAdBinding;

    public EditTextDialogBinding(MaterialCardView rootView, MaterialCardView nativeAdCardView, LibItemBinding nativeAdBinding) {
        this.rootView = rootView;
        this.nativeAdCardView = nativeAdCardView;
        this.nativeAdBinding = nativeAdBinding;
    }
}
