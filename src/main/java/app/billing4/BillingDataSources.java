package app.billing4;

import D5.i_2;

import H8.DatabaseHolder;
import H8.SimpleDatabaseHolder;

import N5.t_2;

/**
 * Groups the two database holders and the coroutine scope used for billing work.
 */
public final class BillingDataSources {

    public final t_2 coroutineScope;
    public final DatabaseHolder entitlementsDao;
    public final SimpleDatabaseHolder productDetailsDao;

    public BillingDataSources(DatabaseHolder entitlementsDao, SimpleDatabaseHolder onetimeDb, t_2 coroutineScope) {
        i_2.e("entitlementsDao", entitlementsDao);
        // The labels name both holders as DAOs; only the two holders are null-checked, not
        // coroutineScope.
        i_2.e("productDetailsDao", onetimeDb);
        this.entitlementsDao = entitlementsDao;
        this.productDetailsDao = onetimeDb;
        this.coroutineScope = coroutineScope;
    }
}
