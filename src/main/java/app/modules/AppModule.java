package app.modules;

import N5.t_2;

import app.analytics.AnalyticsHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Adapter: the app's provider module as the view-model table calls it (AnalyticsHelper's providers). */
public final class AppModule {
    private AppModule() {
    }

    public static FirebaseAnalytics firebaseAnalytics() {
        return AnalyticsHelper.getAnalytics();
    }

    /** The IO dispatcher. */
    public static t_2 dispatcher() {
        // Each call makes a new wrapper around AnalyticsHelper's dispatcher.
        return new t_2(AnalyticsHelper.getDispatcher());
    }
}
