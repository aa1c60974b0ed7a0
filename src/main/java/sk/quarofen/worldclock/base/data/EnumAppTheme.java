/*
 * App theme choices, each with a stored string key; a static map built at class load turns a
 * stored key back into its constant.
 */
package sk.quarofen.worldclock.base.data;

import companions.EnumAppThemeCompanion;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum EnumAppTheme {
    THEME_LIGHT("light"),
    THEME_DARK("dark"),
    /**
     * The key is "system", which differs from the constant name.
     */
    THEME_DEFAULT("system");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumAppThemeCompanion Companion = new EnumAppThemeCompanion();
    /**
     * Three entries keyed by value in declaration order; an unknown key gives null from get.
     */
    public static final Map<String, EnumAppTheme> map;
    private final String value;

    static {
        EnumEntries entries = getEntries();
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // 3 entries give mapCapacity(3) = 3 / 0.75 + 1 = 5, so the floor of 16 applies.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map valueMap = new LinkedHashMap<>(initialCapacity);
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            valueMap.put(((EnumAppTheme) next).value, next);
        }
        map = valueMap;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    EnumAppTheme(String value) {
        this.value = value;
    }
}
