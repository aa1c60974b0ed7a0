package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.l0_2;

/**
 * Stand-in for Firebase Analytics (not served here): nothing is sent anywhere; the events logged
 * and the consent set are kept in the measurement client {@link #a} for tests to read.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client: the app's inlined calls hand their tasks to it. */
    public final l0_2 a;

    private FirebaseAnalytics(l0_2 client) {
        this.a = client;
    }

    /** One instance per process. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new l0_2());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.record(name, params);
    }

}
