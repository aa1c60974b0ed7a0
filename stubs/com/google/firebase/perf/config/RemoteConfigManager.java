package com.google.firebase.perf.config;

/**
 * Stand-in for Firebase Performance's RemoteConfigManager (Firebase Performance is not served):
 * only the process-wide instance, which the app's generated provider table hands out.
 */
public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
