package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in task of the Firebase Analytics measurement client (part of the analytics stand-in):
 * kind 1 sets the consent mode from a bundle of consent names to "granted" / "denied".
 */
public final class X_2 implements Runnable {
    private final l0_2 client;
    private final Bundle bundle;
    private final int kind;

    public X_2(l0_2 client, Bundle bundle, int kind) {
        this.client = client;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown measurement task kind " + kind);
        }
        client.putConsent(bundle);
    }
}
