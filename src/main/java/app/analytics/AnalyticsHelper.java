/*
 * Supplies one shared FirebaseAnalytics instance and the IO dispatcher. The analytics instance is
 * built on first use from the default FirebaseApp's application context and cached in a static
 * field on Q3.a_2.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Preconditions;

import com.google.firebase.FirebaseApp;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


import com.google.firebase.analytics.FirebaseAnalytics;

import l5.c_2;

public abstract class AnalyticsHelper implements c_2 {
    public static FirebaseAnalytics getAnalytics() {
        // Double-checked creation: the outer test skips locking once the instance is cached, and
        // the inner test under Q3.a_2.b stops two threads that both saw null from each creating
        // one.
        if (Q3.a_2.a == null) {
            synchronized (Q3.a_2.b) {
                if (Q3.a_2.a == null) {
                    FirebaseApp firebaseApp = FirebaseApp.getInstance();
                    Q3.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.getApplicationContext());
                }
            }
        }
        FirebaseAnalytics analytics = Q3.a_2.a;
        Intrinsics.checkNotNull(analytics);
        return analytics;
    }

    /**
     * Returns the IO dispatcher after the provides null check; the default dispatcher read is not used.
     */
    public static CoroutineDispatcher getDispatcher() {
        CoroutineDispatcher provider = Dispatchers.getDefault();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Preconditions.checkNotNullFromProvides(dispatcher);
        return dispatcher;
    }
}
