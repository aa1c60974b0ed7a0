/*
 * Stand-in (Firebase Analytics, measurement client task): the task that logs one event on the
 * measurement client (l0_2): run() records the event name and its parameters there.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class f0_2 implements Runnable {
    private final l0_2 client;
    private final String name;
    private final Bundle params;

    public f0_2(l0_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.client = client;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        client.record(name, params);
    }
}
