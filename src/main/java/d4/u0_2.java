package d4;

import android.content.Context;

import java.io.File;

/** Adapter: androidx.datastore.preferences.preferencesDataStoreFile (the file of a named Preferences DataStore). */
public final class u0_2 {
    private u0_2() {
    }

    public static File r(Context context, String name) {
        // The file is datastore/<name>.preferences_pb under the app's files directory.
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name);
    }
}
