package app.analytics;

import D5.i_2;

import H2.f_2;

import N3.g_2;

import N5.G_2;
import N5.t_2;

import U5.d_2;
import U5.e_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import l5.c_2;

/**
 * getAnalytics builds the FirebaseAnalytics instance lazily under a double-checked lock on
 * Q3.a_2.b, so concurrent callers share one instance created from the default app.
 */
public abstract class AnalyticsHelper implements c_2 {
    public static FirebaseAnalytics getAnalytics() {
        if (Q3.a_2.a == null) {
            synchronized (Q3.a_2.b) {
                if (Q3.a_2.a == null) {
                    g_2 firebaseApp = g_2.c();
                    firebaseApp.a();
                    Q3.a_2.a = FirebaseAnalytics.getInstance(firebaseApp.a);
                }
            }
        }
        FirebaseAnalytics analytics = Q3.a_2.a;
        i_2.b(analytics);
        return analytics;
    }

    /**
     * Returns d_2.E after f_2.f checks it; the provider read from G_2.a is not used.
     */
    public static t_2 getAppInstance() {
        e_2 provider = G_2.a;
        d_2 dispatcher = d_2.E;
        f_2.f(dispatcher);
        return dispatcher;
    }
}
