package billingdb;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The purchase database's Room callback (its class was not in the first commit; DI case 25 adds it
 * with the application scope and a dispatcher). The premium row is written by billing when the
 * purchases are queried, and read as absent until then, so creating or opening the database needs
 * nothing beyond Room's own steps.
 */
public final class DatabaseCallback extends RoomDatabase.Callback {
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;

    /**
     * Both values are only stored; no callback step here uses them, so neither changes what
     * creating or opening does.
     */
    public DatabaseCallback(CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }
}
