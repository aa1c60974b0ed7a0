package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Adapter: a prepared statement as the first commit's Room code uses it (bindText takes the value
 * first), over SupportSQLiteStatement. Indexes are 1-based.
 */
public final class SqliteStatement implements AutoCloseable {
    public final SupportSQLiteStatement statement;

    public SqliteStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindText(String value, int index) {
        // Note the order: value first, then the 1-based index.
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /** Runs the statement; the statements run this way are writes, so no row is returned. */
    public boolean step() {
        statement.execute();
        // Always false, so a loop over step() ends after one run.
        return false;
    }

    @Override
    public void close() throws Exception {
        // Releases the compiled statement; it cannot be stepped afterwards.
        statement.close();
    }
}
