package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Angle of the gradient background, in degrees. Stored in preferences by its value (the constant's
 * name); {@link #map} reads it back.
 */
public enum GradientDirection {
    /**
     * Each angle lives only in the constant's name, in 90-degree steps. Renaming a constant breaks
     * values already stored under the old name.
     */
    GRADIENT_DIRECTION_0, GRADIENT_DIRECTION_90, GRADIENT_DIRECTION_180, GRADIENT_DIRECTION_270;

    public static final EnumEntries<GradientDirection> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<GradientDirection> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final Map<String, GradientDirection> map = new LinkedHashMap<>();
    private final String value;

    static {
        // Runs after all constants exist, so every value is set. The keys are the constant names.
        for (GradientDirection it : values()) map.put(it.value, it);
    }

    GradientDirection() {
        this.value = name();
    }

    public static EnumEntries<GradientDirection> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public GradientDirection fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
