package F2;

import androidx.room.util.DBUtil;
import sqlite.SqliteConnection;

/** Adapter: Room's DBUtil, obfuscated member g = dropFtsSyncTriggers. */
public final class a_2 {
    private a_2() {
    }

    public static void g(SqliteConnection connection) {
        // Runs on the database wrapped by the connection that is passed in.
        DBUtil.dropFtsSyncTriggers(connection.db);
    }
}
