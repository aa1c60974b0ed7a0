package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Firebase Analytics measurement client (part of the analytics stand-in): runs
 * each task handed to it at once and keeps what the tasks record, for tests to read.
 */
public final class l0_2 {
    /** An event as logged: its name and parameters. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }

    /** Events in the order they were logged. */
    public final List<LoggedEvent> events = new CopyOnWriteArrayList<>();

    /** The consent mode as last set: ad_storage, analytics_storage, ... to "granted" or "denied". */
    public final Bundle consent = new Bundle();

    /** Runs a task of this client. */
    public void c(Runnable task) {
        task.run();
    }

    public void record(String name, Bundle params) {
        events.add(new LoggedEvent(name, params == null ? null : new Bundle(params)));
    }

    void putConsent(Bundle values) {
        synchronized (consent) {
            consent.putAll(values);
        }
    }
}
