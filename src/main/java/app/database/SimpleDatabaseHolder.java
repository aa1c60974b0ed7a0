/*
 * Stores and reads product_details rows, keyed by productId, through Room. insert writes one
 * entity in a transaction using the product_details variant of EntityInsertionAdapter. get reads
 * one row by id into a ProductDetailsEntity, and observe wraps get in a Flow that reruns it after
 * each change to the table.
 */
package app.database;

import room.RoomDatabaseHandle;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SimpleSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import sk.quarofen.worldclock.purchases.db.entity.ProductDetailsEntity;

import sqlite.SqliteConnection;

public final class SimpleDatabaseHolder {
  public final EntityInsertionAdapter insertAdapter;

  public final RoomDatabaseHandle database;

  public SimpleDatabaseHolder(final RoomDatabaseHandle db) {
    this.database = db;
    // The no-argument constructor selects the product_details variant of the adapter.
    this.insertAdapter = new EntityInsertionAdapter();
  }

  /** Stores one product's details, replacing the row of the same product id. */
  public final void insert(final ProductDetailsEntity productDetails) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(new SqliteConnection(database.getOpenHelper().getWritableDatabase()), productDetails);
      // Without this call, endTransaction rolls the insert back instead of committing it.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** The stored details of one product, or null. */
  public final ProductDetailsEntity get(final String productId) {
    // The column order here must match the column indexes read below and the argument order of the
    // ProductDetailsEntity constructor.
    Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT `productId`, `productType`, `price`, `priceAmountMicros`, `priceCurrencyCode`, `title`, `description` FROM `product_details` WHERE `productId` = ?", new Object[] {productId}));
    try {
      if (!cursor.moveToFirst()) {
        return null;
      }
      // Each nullable column is checked with isNull first, so a stored NULL price amount comes
      // back as null and not as 0L; productId is read directly.
      return new ProductDetailsEntity(cursor.getString(0), cursor.isNull(1) ? null : cursor.getString(1), cursor.isNull(2) ? null : cursor.getString(2), cursor.isNull(3) ? null : cursor.getLong(3), cursor.isNull(4) ? null : cursor.getString(4), cursor.isNull(5) ? null : cursor.getString(5), cursor.isNull(6) ? null : cursor.getString(6));
    } finally {
      cursor.close();
    }
  }

  /** The stored details of one product (null while there are none), again after each change to the table. */
  public final Flow<ProductDetailsEntity> observe(final String productId) {
    // false means the query is not run inside a transaction, and only changes to product_details
    // trigger a new emission.
    return CoroutinesRoom.createFlow(database, false, new String[] {"product_details"}, () -> get(productId));
  }
}
