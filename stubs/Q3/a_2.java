package Q3;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Stand-in for the Firebase Analytics Kotlin extension's holder of the shared instance (part of
 * the analytics stand-in): the instance and the lock it is created under.
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
