package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

/** Adapter: androidx.core.os.BundleCompat.getParcelable(bundle, key, class). */
public final class BundleParcels {
    private BundleParcels() {
    }

    public static <T extends Parcelable> T getParcelable(Bundle bundle, String key, Class<T> clazz) {
        // Returns null when there is no value under the key.
        return BundleCompat.getParcelable(bundle, key, clazz);
    }
}
