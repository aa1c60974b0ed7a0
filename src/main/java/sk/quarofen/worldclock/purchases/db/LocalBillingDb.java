/*
 * Declares the product-details and premium DAO accessors that a concrete database subclass must
 * supply.
 */
package sk.quarofen.worldclock.purchases.db;

import app.database.DatabaseHolder;
import app.database.SimpleDatabaseHolder;

import Q0.x_2;

public abstract class LocalBillingDb extends x_2 {

    public abstract DatabaseHolder productDetailsDao();

    public abstract SimpleDatabaseHolder premiumDao();
}
