/*
 * Reads and writes the single purchase-state row of the premium table through Room. insert writes
 * it inside a transaction using the premium variant of EntityInsertionAdapter. observe returns a
 * Flow that reruns a lookup by the default row id whenever Room reports a change to the premium
 * table.
 */
package app.database;

import markers.MarkerPositionUtils;

import room.RoomDatabaseHandle;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.sqlite.db.SimpleSQLiteQuery;

import kotlinx.coroutines.flow.Flow;

import purchase.PurchaseState;

import sk.quarofen.worldclock.purchases.db.entity.Premium;

import sqlite.SqliteConnection;

public final class DatabaseHolder {
  public final EntityInsertionAdapter insertAdapter;

  public final RoomDatabaseHandle database;

  public final MarkerPositionUtils cache;

  public DatabaseHolder(final RoomDatabaseHandle db) {
    this.cache = new MarkerPositionUtils(4);
    this.database = db;
    // The one-argument constructor selects variant 0, so this adapter writes to premium and not to
    // product_details.
    this.insertAdapter = new EntityInsertionAdapter(this);
  }

  /** Stores the purchase state in the table's one row, replacing the row there was. */
  public final void insert(final Premium premium) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertAdapter.insert(new SqliteConnection(database.getOpenHelper().getWritableDatabase()), premium);
      // Only marking success lets endTransaction commit; if insert throws, this is skipped and the
      // write is rolled back.
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /** The stored premium row (null while there is none), again after each change to the table. */
  public final Flow<Premium> observe() {
    return CoroutinesRoom.createFlow(database, false, new String[] {"premium"}, () -> {
      // The placeholder Premium is built only to get the row id that insert writes under, so the
      // query finds the same row.
      Premium premium = new Premium(PurchaseState.PURCHASE_UNKNOWN);
      Cursor cursor = database.query(new SimpleSQLiteQuery("SELECT `purchased` FROM `premium` WHERE `id` = ?", new Object[] {premium.getId()}));
      try {
        // The stored integer is turned back into a PurchaseState; an empty table yields null
        // rather than a default state.
        return cursor.moveToFirst() ? new Premium(PurchaseState.fromCode(cursor.getInt(0))) : null;
      } finally {
        cursor.close();
      }
    });
  }
}
