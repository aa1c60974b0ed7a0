/*
 * Builds a Preferences DataStore from Java. The caller gives the corruption handler, the coroutine
 * scope the store works in, and a function that returns the backing file; the list of migrations
 * is always empty.
 */
package datastore;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import java.io.File;
import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Adapter: PreferenceDataStoreFactory.create with no migrations (the mask marks the defaulted arguments). */
public final class StoreFactory {
    private StoreFactory() {
    }

    public static DataStore<Preferences> create(ReplaceFileCorruptionHandler<Preferences> corruptionHandler, CoroutineScope scope,
                                                Function0<File> produceFile, int defaultsMask) {
        // PreferenceDataStoreFactory requires the produced file to end in .preferences_pb. With a
        // null corruption handler, a corrupt file surfaces as a CorruptionException when the store
        // is read instead of being replaced.
        return PreferenceDataStoreFactory.INSTANCE.create(corruptionHandler, Collections.emptyList(), scope, produceFile);
    }
}
