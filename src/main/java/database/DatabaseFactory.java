/*
 * Starts a Room database build from Java, returning this package's DatabaseBuilder for the given
 * context, database class and file name.
 */
package database;

import android.content.Context;

import androidx.room.RoomDatabase;

import persistence.DatabaseBuilder;

/** Adapter: Room.databaseBuilder. */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static <T extends RoomDatabase> DatabaseBuilder<T> databaseBuilder(Context context, Class<T> databaseClass, String name) {
        return new DatabaseBuilder<>(context, databaseClass, name);
    }
}
