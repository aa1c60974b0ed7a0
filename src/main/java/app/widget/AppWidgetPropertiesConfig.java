/*
 * Holds the fixed list of slot numbers 0 to SLOT_COUNT - 1, built once when the class loads and
 * shared by every caller.
 */
package app.widget;

import java.util.Collections;
import java.util.List;

/**
 * The clock configuration slots (the class was not in the first commit): AppConfigurationsRepository
 * keeps ten configurations, one per slot. The main screen allows as many items as there are slots.
 */
public final class AppWidgetPropertiesConfig {
    public static final int SLOT_COUNT = 10;

    public static final List<Integer> widgetSlots = slots();

    private AppWidgetPropertiesConfig() {
    }

    private static List<Integer> slots() {
        // With SLOT_COUNT 10, the list is 0, 1, ... 9; each slot's number equals its index.
        Integer[] ids = new Integer[SLOT_COUNT];
        for (int i = 0; i < SLOT_COUNT; i++) {
            ids[i] = i;
        }
        // The wrapper rejects add, remove and set with UnsupportedOperationException, so no caller
        // can change the shared list.
        return Collections.unmodifiableList(java.util.Arrays.asList(ids));
    }
}
