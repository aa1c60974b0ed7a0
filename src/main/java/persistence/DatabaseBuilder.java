package persistence;

import android.content.Context;

import androidx.room.RoomDatabase;

/** Adapter: Room's RoomDatabase.Builder with the public fields the code sets (room.DatabaseBuilder). */
public final class DatabaseBuilder<T extends RoomDatabase> extends room.DatabaseBuilder<T> {
    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        // Arguments pass straight to room.DatabaseBuilder; this class adds only its own type.
        super(context, databaseClass, name);
    }
}
