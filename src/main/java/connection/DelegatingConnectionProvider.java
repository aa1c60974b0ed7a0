/*
 * Serves withConnection and getDatabase from one delegate chosen by kind: 0 means a
 * ConnectionWrapper, and any other value means a TransactionalDatabase. Both methods cast the
 * delegate according to kind, so a delegate of the other type throws ClassCastException.
 */
package connection;

import access.ConnectionProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import sqlite.SqlDatabase;
import app.db.transaction.TransactionalDatabase;

public final class DelegatingConnectionProvider implements DatabaseProvider, ConnectionProvider {
    public final Object delegate;
    public final int kind;

    /**
     * kind and delegate are not checked against each other here; a mismatch only fails on first
     * use.
     */
    public DelegatingConnectionProvider(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object withConnection(String name, Function1 block, ContinuationImpl continuation) {
        switch (this.kind) {
            case 0:
                return ((ConnectionWrapper) this.delegate).withConnection(name, block, continuation);
            default:
                return ((TransactionalDatabase) this.delegate).withConnection(name, block, continuation);
        }
    }

    @Override
    public final SqlDatabase getDatabase() {
        switch (this.kind) {
            case 0:
                return ((ConnectionWrapper) this.delegate).database;
            default:
                return ((TransactionalDatabase) this.delegate).database;
        }
    }
}
