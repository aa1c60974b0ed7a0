package app.database;

import markers.MarkerPositionUtils;

import room.RoomDatabaseHandle;

public final class DatabaseHolder {
  public final EntityInsertionAdapter insertAdapter;

  public final RoomDatabaseHandle database;

  public final MarkerPositionUtils cache;

  public DatabaseHolder(final RoomDatabaseHandle db) {
    // The cache is created before the adapter is constructed with this holder.
    this.cache = new MarkerPositionUtils(4);
    this.database = db;
    // The holder constructor picks variant 0, the premium table adapter.
    this.insertAdapter = new EntityInsertionAdapter(this);
  }
}
