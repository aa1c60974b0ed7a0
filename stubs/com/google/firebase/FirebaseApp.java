package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import remoteconfigcore.RemoteConfigRegistry;

/**
 * Stand-in for Firebase's FirebaseApp (Firebase is not served here). On a device a content
 * provider initializes it as the process starts; here the default app is the running Application.
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;
    private final RemoteConfigRegistry remoteConfig = new RemoteConfigRegistry();

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** The default app of the running Application. */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        if (instance == null || instance.applicationContext != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    /** The app's component of the given type; remote config is the one component here. */
    public <T> T get(Class<T> type) {
        if (type == RemoteConfigRegistry.class) {
            return type.cast(remoteConfig);
        }
        throw new IllegalArgumentException("No Firebase component " + type.getName() + " in this stand-in");
    }
}
