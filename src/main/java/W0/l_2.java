/*
 * Holds a Room TableInfo, either taken as is or rebuilt from a map of i_2 column adapters. equals,
 * hashCode and toString all delegate to it, so two wrappers are equal exactly when their tables
 * are.
 */
package W0;

import androidx.room.util.TableInfo;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Adapter: Room's TableInfo (final in the library, so held, not extended). */
public final class l_2 {
    public final TableInfo info;

    public l_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public l_2(String name, Map columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new LinkedHashMap<>();
        for (Object entry : columns.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Each value must be an i_2, or the cast throws, and the LinkedHashMap keeps the
            // columns in the order they were given.
            real.put((String) e.getKey(), ((i_2) e.getValue()).column);
        }
        this.info = new TableInfo(name, real, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && info.equals(((l_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
