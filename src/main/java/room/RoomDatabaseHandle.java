package room;

import androidx.room.RoomDatabase;

/**
 * Adapter: the name under which the first commit's DAO holders keep their database; it is Room's
 * RoomDatabase (the obfuscated members are mapped in {@link Q0.x_2}).
 */
public abstract class RoomDatabaseHandle extends RoomDatabase {
}
