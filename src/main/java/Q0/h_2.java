/*
 * Exposes Room's invalidation tracker constructor unchanged: the database, the shadow-table map,
 * the view-to-table map and the observed table names.
 */
package Q0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

/** Adapter: Room's InvalidationTracker. */
public final class h_2 extends InvalidationTracker {
    public h_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
