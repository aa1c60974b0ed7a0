/*
 * Supplies the billing database's two DAOs and the fixed metadata its base class asks for. The
 * constructor builds one holder per DAO from a DaoFactory tagged 0 for premium and 1 for product
 * details. Each accessor returns its holder's getValue(), cast to the DAO type. The other
 * overrides return the table names, an open callback and empty collections.
 */
package sk.quarofen.worldclock.purchases.db;

import D5.s_2;

import app.billing3.BillingDbOpenCallback;
import app.billing3.DaoFactory;
import app.database.DatabaseHolder;
import app.database.SimpleDatabaseHolder;

import P0.x_2;

import Q0.h_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import o5.j;

import p5.p_2;

public final class LocalBillingDb_Impl extends LocalBillingDb {
    public final j premiumDaoLazy;
    public final j productDetailsDaoLazy;

    /**
     * Both factories receive this database instance; only the tag differs between them.
     */
    public LocalBillingDb_Impl() {
        DaoFactory daoFactory = new DaoFactory(this, 0);
        j synchronizedLazyImpl = new j(daoFactory);
        this.premiumDaoLazy = synchronizedLazyImpl;
        DaoFactory daoFactory2 = new DaoFactory(this, 1);
        j synchronizedLazyImpl2 = new j(daoFactory2);
        this.productDetailsDaoLazy = synchronizedLazyImpl2;
    }

    @Override // Q0.x_2
    public final h_2 e() {
        LinkedHashMap linkedHashMap = new LinkedHashMap(0);
        LinkedHashMap linkedHashMap2 = new LinkedHashMap(0);
        // h_2 receives this database, two empty maps and the table names product_details and
        // premium.
        return new h_2(this, linkedHashMap, linkedHashMap2, "product_details", "premium");
    }

    @Override // Q0.x_2
    public final x_2 f() {
        return new BillingDbOpenCallback(this);
    }

    @Override // Q0.x_2
    public final List d(LinkedHashMap linkedHashMap) {
        return new ArrayList(0);
    }

    @Override // Q0.x_2
    public final Set k() {
        return new LinkedHashSet(0);
    }

    @Override // Q0.x_2
    public final LinkedHashMap m() {
        // Both DAO classes map to the one shared p_2.C list. The LinkedHashMap keeps insertion
        // order, with SimpleDatabaseHolder first.
        LinkedHashMap linkedHashMap = new LinkedHashMap(0);
        p_2 emptyList = p_2.C;
        linkedHashMap.put(s_2.a(SimpleDatabaseHolder.class), emptyList);
        linkedHashMap.put(s_2.a(DatabaseHolder.class), emptyList);
        return linkedHashMap;
    }

    @Override // sk.quarofen.worldclock.purchases.db.LocalBillingDb
    public final DatabaseHolder productDetailsDao() {
        return (DatabaseHolder) this.productDetailsDaoLazy.getValue();
    }

    @Override // sk.quarofen.worldclock.purchases.db.LocalBillingDb
    public final SimpleDatabaseHolder premiumDao() {
        return (SimpleDatabaseHolder) this.premiumDaoLazy.getValue();
    }
}
