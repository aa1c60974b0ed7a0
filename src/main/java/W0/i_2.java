package W0;

import androidx.room.util.TableInfo;

/**
 * Adapter: a column of Room's TableInfo, built with the obfuscated argument order
 * (primaryKeyPosition, createdFrom, name, type, defaultValue, notNull).
 */
public final class i_2 {
    public final TableInfo.Column column;

    /**
     * The argument order differs from TableInfo.Column's constructor. Swapping the two ints here
     * would mix up key position and origin without any error.
     */
    public i_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override
    public String toString() {
        return column.toString();
    }
}
