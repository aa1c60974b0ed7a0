/*
 * Gives the process a single preferences writer: getInstance creates one store with a
 * single-thread executor on first use. Each store method first checks that preferences exist, and
 * if not, asks loadPrefs to queue a DispatchTask on that executor with the application context.
 * Because loading is queued, the prefs field may still be null when the method checks it again,
 * and in that case the value is not written. Writes go through apply(), which updates memory at
 * once and saves to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.binding.DispatchTask;
import app.diagnostics.Logger;
import app.startup.AppInstance;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds lazily loaded shared preferences and writes values into them. */
public final class PrefsStore {

    public static final Logger logger = Logger.getInstance();

    /**
     * Created by the first getInstance call and read and written only under the class lock.
     */
    public static PrefsStore instance;
    public final ExecutorService executor;
    /**
     * Read without a lock by every store method; volatile makes an assignment from any thread
     * visible to them.
     */
    public volatile SharedPreferences prefs;

    public PrefsStore(final ExecutorService executor) {
        this.executor = executor;
    }

    /**
     * Returns null when AppInstance.getInstance throws IllegalStateException; otherwise it calls
     * init before reading the context, and loadPrefs ignores a null context.
     */
    public static Context getContext() {
        try {
            AppInstance.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        AppInstance app = AppInstance.getInstance();
        app.init();
        return app.context;
    }

    /**
     * The class lock makes concurrent first calls create only one store and one executor.
     */
    public static synchronized PrefsStore getInstance() {
        if (instance == null) {
            instance = new PrefsStore(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    /**
     * Does nothing when prefs is already set or the context is null; otherwise it queues the load
     * and returns at once, before prefs is assigned.
     */
    public final synchronized void loadPrefs(Context context) {
        if (prefs == null && context != null) {
            executor.execute(new DispatchTask(2, this, context));
        }
    }

    /**
     * Readers must turn the stored long back with Double.longBitsToDouble; for example 1.0 is
     * stored as 4607182418800017408.
     */
    public final void storeDouble(String key, double value) {
        if (prefs == null) {
            loadPrefs(getContext());
            // Second check after the load request: if the queued task has not yet set prefs, the
            // method returns and this value is not stored.
            if (prefs == null) {
                return;
            }
        }
        // Doubles are kept as their raw long bits.
        prefs.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    public final void storeLong(String key, long value) {
        if (prefs == null) {
            loadPrefs(getContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putLong(key, value).apply();
    }

    public final void storeString(String key, String value) {
        if (prefs == null) {
            loadPrefs(getContext());
            if (prefs == null) {
                return;
            }
        }
        // A null value removes the key instead of storing null, so later reads see the key as
        // absent and get their default.
        if (value == null) {
            prefs.edit().remove(key).apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    public final void storeBoolean(String key, boolean value) {
        if (prefs == null) {
            loadPrefs(getContext());
            if (prefs == null) {
                return;
            }
        }
        prefs.edit().putBoolean(key, value).apply();
    }
}
