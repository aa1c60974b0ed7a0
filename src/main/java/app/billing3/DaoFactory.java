/*
 * Supplies a database holder on demand: a() wraps the shared billing database in a
 * SimpleDatabaseHolder when index is 0 and in a DatabaseHolder otherwise.
 */
package app.billing3;

import C5.a_2;

import app.database.DatabaseHolder;
import app.database.SimpleDatabaseHolder;

import sk.quarofen.worldclock.purchases.db.LocalBillingDb_Impl;

public final class DaoFactory implements a_2 {
    public final int index;
    public final LocalBillingDb_Impl database;

    public DaoFactory(LocalBillingDb_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override
    public final Object a() {
        switch (index) {
            case 0: {
                return new SimpleDatabaseHolder(database);
            }
            // Every nonzero index, negative ones included, lands here.
            default: {
                return new DatabaseHolder(database);
            }
        }
    }
}
