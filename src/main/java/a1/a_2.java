package a1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import sqlite.SqliteConnection;

/** Adapter: the obfuscated name of Room's SQLiteConnection; see {@link SqliteConnection}. */
public class a_2 extends SqliteConnection {
    /**
     * Adds nothing; all behaviour comes from SqliteConnection over db.
     */
    public a_2(SupportSQLiteDatabase db) {
        super(db);
    }
}
