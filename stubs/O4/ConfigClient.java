package O4;

import P4.ConfigContainer;
import P4.ConfigValue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's client (Firebase is not served here). It keeps the
 * settings and the in-app defaults it is given; a fetch reaches no server and brings nothing, so
 * after fetch-and-activate every value is still its default.
 */
public final class ConfigClient {
    /** Runs the client's background work; here on the calling thread. */
    public final Executor executor = Runnable::run;

    /** The in-app defaults. */
    public final Store store = new Store();

    /** The settings as last set. */
    public volatile ConfigSettings settings = new ConfigSettings();

    /** Values fetched and activated: none ever arrive. */
    private final Map<String, String> activated = new HashMap<>();

    /** Holds the defaults container. */
    public static final class Store {
        private volatile ConfigContainer defaults;

        public Task<ConfigContainer> save(ConfigContainer container) {
            defaults = container;
            return Tasks.forResult(container);
        }

        String get(String key) {
            ConfigContainer container = defaults;
            return container == null ? null : container.configs.optString(key, null);
        }

        void putAllInto(Map<String, ConfigValue> into) {
            ConfigContainer container = defaults;
            if (container == null) {
                return;
            }
            JSONObject configs = container.configs;
            for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                String key = keys.next();
                into.put(key, new ConfigValue(configs.optString(key)));
            }
        }
    }

    /** How many fetch-and-activate calls were made, for tests to read. */
    public volatile int fetches;

    /** Fetches from nothing and activates: true when new values were activated, never here. */
    public Task<Boolean> fetchAndActivate() {
        fetches++;
        return Tasks.forResult(false);
    }

    /** Every key with its value: activated values over the defaults. */
    public Map getAll() {
        Map<String, ConfigValue> all = new HashMap<>();
        store.putAllInto(all);
        synchronized (activated) {
            for (Map.Entry<String, String> entry : activated.entrySet()) {
                all.put(entry.getKey(), new ConfigValue(entry.getValue()));
            }
        }
        return all;
    }

    public boolean getBoolean(String key) {
        return value(key).asBoolean();
    }

    public long getLong(String key) {
        return value(key).asLong();
    }

    public String getString(String key) {
        return value(key).asString();
    }

    private ConfigValue value(String key) {
        String string;
        synchronized (activated) {
            string = activated.get(key);
        }
        if (string == null) {
            string = store.get(key);
        }
        return new ConfigValue(string);
    }
}
