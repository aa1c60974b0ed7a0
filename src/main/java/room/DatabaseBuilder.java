/*
 * Gathers Room settings in public fields and creates a real Room builder only when build is
 * called.
 */
package room;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter: Room's RoomDatabase.Builder as the first commit's code fills it (its fields set
 * directly); build() hands them to the Room on the class path.
 */
public class DatabaseBuilder<T extends RoomDatabase> {
    public final Context context;
    public final Class<T> databaseClass;
    public final String name;
    /**
     * Callbacks are added to the Room builder in list order.
     */
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();
    /**
     * Defaults to true; set it to false and build falls back to destructive migration, recreating
     * the tables when no migration path exists.
     */
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    public DatabaseBuilder(Context context, Class<T> databaseClass, String name) {
        this.context = context;
        this.databaseClass = databaseClass;
        this.name = name;
    }

    public T build() {
        RoomDatabase.Builder<T> builder = Room.databaseBuilder(context, databaseClass, name);
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        if (!requireMigration) {
            builder.fallbackToDestructiveMigration();
        }
        // Separate from requireMigration: with only this flag set, destructive fallback applies to
        // downgrades alone.
        if (allowDestructiveMigrationOnDowngrade) {
            builder.fallbackToDestructiveMigrationOnDowngrade();
        }
        // Every call builds a new database instance from the current field values.
        return builder.build();
    }
}
