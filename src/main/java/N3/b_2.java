/*
 * Bundles three library calls. The first reads a table's schema from the connection's database and
 * wraps it in a new W0 l_2. The other two fetch Hilt's default view model factory for an activity
 * or a fragment, built around the given delegate factory.
 */
package N3;

import W0.l_2;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.util.TableInfo;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import sqlite.SqliteConnection;

/**
 * Adapter: an R8-merged holder of library functions, by obfuscated member: q = Room's
 * TableInfo.read, j / k = Hilt's DefaultViewModelFactories.getActivityFactory / getFragmentFactory.
 */
public final class b_2 {
    private b_2() {
    }

    public static l_2 q(SqliteConnection connection, String tableName) {
        return new l_2(TableInfo.read(connection.db, tableName));
    }

    /**
     * Hilt's factory creates the Hilt view models and leaves the rest to the delegate.
     */
    public static ViewModelProvider.Factory j(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory k(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
