/*
 * Opens the named database through the provider each time it is invoked. Type 0 also switches the
 * connection to query-only mode; any other type returns it as opened.
 */
package connection;

import driver.SqlDatabaseProvider;
import kotlin.jvm.functions.Function0;
import sqlite.SqlDatabase;
import util.ErrorResults;

public final class ReadOnlyStatementProvider implements Function0 {
    public final int type;
    public final SqlDatabaseProvider provider;
    public final String name;

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                SqlDatabase database = this.provider.openDatabase(this.name);
                ErrorResults.execute(database, "PRAGMA query_only = 1");
                return database;
            default:
                return this.provider.openDatabase(this.name);
        }
    }

    public ReadOnlyStatementProvider(SqlDatabaseProvider provider, String name, int type) {
        this.type = type;
        this.provider = provider;
        this.name = name;
    }
}
