package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adapter: the SQLite connection that the first commit's Room code (written for Room's connection
 * API) is handed, over the SupportSQLiteDatabase of the Room on the class path.
 */
public class SqliteConnection {
    public final SupportSQLiteDatabase db;

    public SqliteConnection(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public SqliteStatement prepare(String sql) {
        // Each call compiles a new statement; the caller owns it and must close it.
        return new SqliteStatement(db.compileStatement(sql));
    }
}
