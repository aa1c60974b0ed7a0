/*
 * Defines the SQL schema of a local billing database with two tables: product_details, keyed by a
 * text productId, and premium, keyed by an integer id. Method a creates both tables plus
 * room_master_table and stores the identity hash, and c drops the two data tables. Method v drops
 * FTS sync triggers through DBUtil, and t hands the connection to the database object. Method w
 * builds the expected column layout of each table and compares it with the layout read back from
 * the connection, stopping at the first mismatch.
 */
package app.billing3;

import A2.Y_2;

import P0.x_2;

import W0.l_2;
import W0.i_2;

import a1.a_2;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.util.DBUtil;

import sk.quarofen.worldclock.purchases.db.LocalBillingDb_Impl;

public final class BillingDbOpenCallback extends x_2 {
    public final LocalBillingDb_Impl database;

    public BillingDbOpenCallback(LocalBillingDb_Impl database) {
        // The first argument is the same string that a writes into room_master_table as
        // identity_hash.
        super("4f69e7c086ce35561c01364c247d7f8c", 1, "c3d5d52c20959806047ff170e7379df6");
        this.database = database;
    }

    // Creates the tables and records the schema identity hash
    @Override
    public final void a(a_2 connection) {
        D5.i_2.e("connection", connection);
        M3.b_2.j(connection, "CREATE TABLE IF NOT EXISTS `product_details` (`productId` TEXT NOT NULL, `productType` TEXT, `price` TEXT, `priceAmountMicros` INTEGER, `priceCurrencyCode` TEXT, `title` TEXT, `description` TEXT, PRIMARY KEY(`productId`))");
        // The columns declared in these CREATE statements have to agree with the ones w builds, or
        // its check reports a mismatch.
        M3.b_2.j(connection, "CREATE TABLE IF NOT EXISTS `premium` (`purchased` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        M3.b_2.j(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row with id 42, so running this again overwrites the stored
        // hash instead of adding a second row.
        M3.b_2.j(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4f69e7c086ce35561c01364c247d7f8c')");
    }

    // Drops both tables
    @Override
    public final void c(a_2 connection) {
        D5.i_2.e("connection", connection);
        // IF EXISTS lets this run when either table is already gone; room_master_table is not
        // dropped.
        M3.b_2.j(connection, "DROP TABLE IF EXISTS `product_details`");
        M3.b_2.j(connection, "DROP TABLE IF EXISTS `premium`");
    }

    @Override
    public final void s(a_2 connection) {
        D5.i_2.e("connection", connection);
    }

    @Override
    public final void t(a_2 connection) {
        D5.i_2.e("connection", connection);
        // Passes the open connection on to the database's r; this hook does nothing else.
        database.r(connection);
    }

    @Override
    public final void u(a_2 connection) {
        D5.i_2.e("connection", connection);
    }

    @Override
    public final void v(a_2 connection) {
        D5.i_2.e("connection", connection);
        // DBUtil works on the connection's db field, not on the wrapper passed in.
        DBUtil.dropFtsSyncTriggers(connection.db);
    }

    // Compares the expected table layouts with the ones read from the database
    @Override
    public final Y_2 w(a_2 connection) {
        D5.i_2.e("connection", connection);
        Map map = new LinkedHashMap();
        // Each entry gives the column name and SQL type, with the not-null flag last; the first
        // argument is 1 only for productId, the PRIMARY KEY column in a.
        map.put("productId", new i_2(1, 1, "productId", "TEXT", null, true));
        map.put("productType", new i_2(0, 1, "productType", "TEXT", null, false));
        map.put("price", new i_2(0, 1, "price", "TEXT", null, false));
        map.put("priceAmountMicros", new i_2(0, 1, "priceAmountMicros", "INTEGER", null, false));
        map.put("priceCurrencyCode", new i_2(0, 1, "priceCurrencyCode", "TEXT", null, false));
        map.put("title", new i_2(0, 1, "title", "TEXT", null, false));
        map.put("description", new i_2(0, 1, "description", "TEXT", null, false));
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        l_2 expectedProductDetails = new l_2("product_details", map, linkedHashSet, linkedHashSet2);
        // The layout read from the connection for the same table name is compared as a whole with
        // the expected one.
        l_2 foundProductDetails = N3.b_2.q(connection, "product_details");
        if (!expectedProductDetails.equals(foundProductDetails)) {
            // On a mismatch the message names the table and entity class and prints both layouts,
            // and the premium table is never checked.
            return new Y_2(false, "product_details(sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity).\n Expected:\n" + expectedProductDetails + "\n Found:\n" + foundProductDetails);
        }
        Map map2 = new LinkedHashMap();
        map2.put("purchased", new i_2(0, 1, "purchased", "INTEGER", null, true));
        // As in product_details, only the PRIMARY KEY column id has 1 in the first slot, while
        // purchased has 0.
        map2.put("id", new i_2(1, 1, "id", "INTEGER", null, true));
        LinkedHashSet linkedHashSet3 = new LinkedHashSet();
        LinkedHashSet linkedHashSet4 = new LinkedHashSet();
        l_2 expectedPremium = new l_2("premium", map2, linkedHashSet3, linkedHashSet4);
        l_2 foundPremium = N3.b_2.q(connection, "premium");
        if (!expectedPremium.equals(foundPremium)) {
            return new Y_2(false, "premium(sk.quarofen.worldclock.purchases.db.entity.Premium).\n Expected:\n" + expectedPremium + "\n Found:\n" + foundPremium);
        }
        // Reached only when both tables matched; the message is null in this case.
        return new Y_2(true, null);
    }
}
