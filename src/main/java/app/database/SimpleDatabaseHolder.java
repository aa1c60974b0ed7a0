package app.database;

import room.RoomDatabaseHandle;

public final class SimpleDatabaseHolder {
  public final EntityInsertionAdapter insertAdapter;

  public final RoomDatabaseHandle database;

  public SimpleDatabaseHolder(final RoomDatabaseHandle db) {
    this.database = db;
    // The no-argument constructor picks variant 1, the product_details adapter.
    this.insertAdapter = new EntityInsertionAdapter();
  }
}
