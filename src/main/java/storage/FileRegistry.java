package storage;

import androidx.datastore.core.SingleProcessDataStore;

import java.util.Set;

/**
 * Adapter: DataStore's registry of the files a data store has open in this process
 * (SingleProcessDataStore's activeFiles, guarded by activeFilesLock): the real library's objects.
 */
public final class FileRegistry {
    /**
     * These are the library's own objects; activePaths must only be read or changed while holding
     * this lock.
     */
    public static final Object lock = SingleProcessDataStore.Companion.getActiveFilesLock$datastore_core();
    public static final Set<String> activePaths = SingleProcessDataStore.Companion.getActiveFiles$datastore_core();

    private FileRegistry() {
    }
}
