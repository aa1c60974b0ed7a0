package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's SessionManager (Firebase Performance is not served): only
 * the process-wide instance, which the app's generated provider table hands out.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
