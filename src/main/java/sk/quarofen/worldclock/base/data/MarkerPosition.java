package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Where the AM/PM marker is drawn in 12-hour mode. Ordinal 1 (DATE) needs the date shown, ordinal
 * 4 (SECONDS) takes the place of the seconds. Stored in preferences by its value (the constant's
 * name); {@link #map} reads it back.
 */
public enum MarkerPosition {
    /**
     * Ordinals 1 (DATE) and 4 (SECONDS) carry meaning, as the header states. A constant inserted
     * before them shifts both.
     */
    MARKER_NONE, DATE, MARKER_IN_TIME_TOP, MARKER_IN_TIME_BOTTOM, SECONDS;

    public static final EnumEntries<MarkerPosition> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<MarkerPosition> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final app.marker.MarkerPositionUtils UTILS = new app.marker.MarkerPositionUtils();
    public static final Map<String, MarkerPosition> map = new LinkedHashMap<>();
    private final String value;

    static {
        // Runs after all constants exist, so every value is set. The keys are the constant names,
        // so a rename orphans stored values.
        for (MarkerPosition it : values()) map.put(it.value, it);
    }

    MarkerPosition() {
        this.value = name();
    }

    public static EnumEntries<MarkerPosition> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public MarkerPosition fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
