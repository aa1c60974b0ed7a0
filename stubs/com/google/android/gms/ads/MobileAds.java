package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for Mobile Ads (the Ads SDK is not served here). It starts once per process, with no
 * mediation adapters: the status lists the SDK itself as its one adapter, ready, started at once;
 * the listener is told on the main thread, as the SDK does.
 */
public final class MobileAds {
    private static InitializationStatus status;

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        InitializationStatus initializationStatus;
        synchronized (MobileAds.class) {
            if (status == null) {
                // Nothing to start here, so the start takes no time.
                status = new Status(Collections.singletonMap(MobileAds.class.getName(), new Adapter("Ready", 0)));
            }
            initializationStatus = status;
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(initializationStatus));
        }
    }

    /** The status once started, else null. */
    public static synchronized InitializationStatus getInitializationStatus() {
        return status;
    }

    private static final class Status implements InitializationStatus {
        private final Map<String, AdapterStatus> adapters;

        Status(Map<String, AdapterStatus> adapters) {
            this.adapters = adapters;
        }

        @Override
        public Map<String, AdapterStatus> getAdapterStatusMap() {
            return adapters;
        }
    }

    private static final class Adapter implements AdapterStatus {
        private final String description;
        private final int latency;

        Adapter(String description, int latency) {
            this.description = description;
            this.latency = latency;
        }

        @Override
        public String getDescription() {
            return description;
        }

        @Override
        public int getLatency() {
            return latency;
        }
    }
}
