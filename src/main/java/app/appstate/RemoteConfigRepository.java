/*
 * Configures the remote config client in the constructor. It applies fetch settings with a minimum
 * fetch interval of 3600, stores a fixed set of in-app defaults and starts a fetch and activate.
 * The defaults are turned into strings, wrapped in a config container and saved to the client's
 * store. A ConfigFetchListener of kind 0 then logs all values, and a kind 1 listener logs the
 * fetch outcome. update can be called again later to refetch, and logAllValues prints each key
 * with its string value.
 */
package app.appstate;

import P4.ConfigValue;

import P4.ContainerBuilder;

import P4.ConfigContainer;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.Tasks;

import V3.DirectExecutor;

import android.util.Log;



import timber.log.Timber;

import O4.ConfigClient;

import O4.ConfigSettings;

import O4.ClientSettingsCallback;

import kotlin.Pair;
import kotlin.collections.MapsKt;


import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigRepository {
    public final ConfigClient client;
    /** The same client, under the name the About screen reads. */
    public final ConfigClient config;

    public RemoteConfigRepository(ConfigClient remoteConfig) {
        super();
        client = remoteConfig;
        config = remoteConfig;
        // Settings are built in a scratch object and then copied, which carries over its default
        // fetch timeout alongside the new minimum interval.
        ConfigSettings builder = new ConfigSettings(0);
        if (3600L < 0L) {
            throw new IllegalArgumentException(new StringBuilder("Minimum interval between fetches has to be a " +
                    "non-negative number. ").append(3600L).append(" is an invalid argument").toString());
        }
        builder.minimumFetchInterval = 3600L;
        ConfigSettings settings = new ConfigSettings();
        settings.fetchTimeout = builder.fetchTimeout;
        settings.minimumFetchInterval = builder.minimumFetchInterval;
        // Settings are applied asynchronously on the client's executor, and the returned task is
        // not awaited, so the defaults save and the fetch below do not wait for it.
        Tasks.call(remoteConfig.executor,
                new ClientSettingsCallback(0, remoteConfig, settings));
        // Values are boxed Booleans, Integers and Strings here and become text in the loop below;
        // for example Boolean.TRUE becomes "true" and 160 becomes "160".
        Map defaults = MapsKt.mapOf(new Pair[]{new Pair("review_enable", Boolean.TRUE), new Pair(
                        "review_requiredMinimumRequests", 5),
                new Pair("review_requiredMinimumDaysAfterFirstRequest", 1),
                new Pair("review_requiredMinimumDaysForNextReview", 160),
                new Pair("support_mail", "support@app.example"),
                new Pair("support_privacyPolicy", "https://www.iubenda" +
                        ".com/privacy-policy/00000000/full-legal"),
                new Pair("support_developerHomepage", "https://play.google" +
                        ".com/store/apps/dev?id=0000000000000000000")});
        HashMap defaultsMap = new HashMap<>();
        // remote config stores every default as a string
        for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
            Object value = entry.getValue();
            // A byte[] is decoded with the platform charset, since toString on an array would
            // print its identity rather than its contents.
            if (value instanceof byte[]) {
                defaultsMap.put((String) entry.getKey(), new String((byte[]) value));
                continue;
            }
            defaultsMap.put((String) entry.getKey(), value.toString());
        }

        Task defaultsTask;
        // The labelled block lets the JSON failure path skip the save and still reach the listener
        // with an already completed task.
        setDefaults: {
            ConfigContainer configContainer;
            try {
                ContainerBuilder containerBuilder = ConfigContainer.builder();
                containerBuilder.configs = new JSONObject(defaultsMap);
                configContainer = containerBuilder.build();
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be " +
                        "processed.", e);
                // A completed task with a null result, so the kind 0 listener below still fires
                // and logs.
                defaultsTask = Tasks.forResult(null);
                break setDefaults;
            }
            Task saveTask = remoteConfig.store.save(configContainer);
            // Drops the saved container so the defaults task completes with null.
            SuccessContinuation handler = container -> Tasks.forResult(null);
            defaultsTask = saveTask.onSuccessTask(DirectExecutor.INSTANCE, handler);
        }

        // Kind 0 logs all values once the defaults task completes, whether or not it succeeded.
        defaultsTask.addOnCompleteListener(new ConfigFetchListener(this, 0));
        // The fetch starts right away, without waiting for the defaults save.
        update();
    }

    /** Fetches and activates remote values; the result is logged by ConfigFetchListener kind 1. */
    public final void update() {
        client.fetchAndActivate().addOnCompleteListener(new ConfigFetchListener(this, 1));
    }

    public final void logAllValues() {
        ConfigClient remoteConfig = this.client;
        // Each value from getAll is cast to ConfigValue and read as a string.
        for (Map.Entry entry : (Set<Map.Entry>) remoteConfig.getAll().entrySet()) {
            // The tag is set again before each line because a Timber tag applies only to the next
            // log call.
            Timber.tag("AppRemoteConfigRepository:");
            Object key = entry.getKey();
            String value = ((ConfigValue) entry.getValue()).asString();
            Timber.d(key + ": " + value);
        }
    }
}
