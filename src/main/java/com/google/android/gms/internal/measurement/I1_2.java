package com.google.android.gms.internal.measurement;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/** Adapter: Hilt's generated application component of a context (its entry points). */
public final class I1_2 {
    private I1_2() {
    }

    public static Object k(Context context) {
        // The application, not the given context, must be Hilt's; otherwise the cast throws.
        return ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }
}
