package tracking;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/** Logs the app's analytics events to Firebase Analytics. */
public final class SettingsStore {
    public final FirebaseAnalytics firebaseAnalytics;

    public SettingsStore(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /** Logs an event with string parameters. */
    public void logEvent(String name, Map<String, String> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Every value goes in as a string, and a null value is stored as null.
            bundle.putString(entry.getKey(), entry.getValue());
        }
        firebaseAnalytics.logEvent(name, bundle);
    }

    /** Logs an event without parameters. */
    public static void logEvent(SettingsStore analytics, String name) {
        // With a null bundle the event is logged without parameters.
        analytics.firebaseAnalytics.logEvent(name, null);
    }

    /** The same as logEvent(analytics, name), under the name the tutorial's callers use. */
    public static void setFlag(SettingsStore analytics, String name) {
        // Logs the event. The name of this method does not change what it does.
        logEvent(analytics, name);
    }
}
