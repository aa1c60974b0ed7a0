/*
 * Holds the entitlements store, the product-details store and a coroutine dispatcher together as
 * one immutable bundle for the billing code.
 */
package app.billing4;

import D5.i_2;

import app.database.DatabaseHolder;
import app.database.SimpleDatabaseHolder;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BillingDataSources {

    public final CoroutineDispatcher coroutineScope;
    public final DatabaseHolder entitlementsDao;
    public final SimpleDatabaseHolder productDetailsDao;

    public BillingDataSources(DatabaseHolder entitlementsDao, SimpleDatabaseHolder onetimeDb, CoroutineDispatcher coroutineScope) {
        // Only the two stores go through i_2.e with their names; the dispatcher is stored without
        // that step.
        i_2.e("entitlementsDao", entitlementsDao);
        i_2.e("productDetailsDao", onetimeDb);
        this.entitlementsDao = entitlementsDao;
        this.productDetailsDao = onetimeDb;
        this.coroutineScope = coroutineScope;
    }
}
