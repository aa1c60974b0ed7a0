package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kind of widget background. Stored in preferences by its value (the constant's name); {@link
 * #map} reads it back.
 */
public enum BackgroundType {
    /**
     * Renaming a constant changes its stored value, and preferences written under the old name no
     * longer resolve.
     */
    BACKGROUND_TRANSPARENT, BACKGROUND_SOLID_COLOR, BACKGROUND_GRADIENT;

    public static final EnumEntries<BackgroundType> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<BackgroundType> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final Map<String, BackgroundType> map = new LinkedHashMap<>();
    private final String value;

    static {
        // Runs after all constants exist, so every value is set. The keys are the constant names.
        for (BackgroundType it : values()) map.put(it.value, it);
    }

    BackgroundType() {
        this.value = name();
    }

    public static EnumEntries<BackgroundType> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public BackgroundType fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
