package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Text alignment of the clock inside the widget, in the order of android.text.Layout.Alignment.
 * Stored in preferences by its value (the constant's name); {@link #map} reads it back.
 */
public enum Alignment {
    /**
     * Keep this order: it follows android.text.Layout.Alignment, as the header states.
     */
    ALIGN_NORMAL, ALIGN_OPPOSITE, ALIGN_CENTER;

    public static final EnumEntries<Alignment> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<Alignment> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final Map<String, Alignment> map = new LinkedHashMap<>();
    private final String value;

    static {
        // Runs after every constant is built, so each value is already set. Keys are constant
        // names, so renaming a constant makes stored values map to null.
        for (Alignment it : values()) map.put(it.value, it);
    }

    Alignment() {
        this.value = name();
    }

    public static EnumEntries<Alignment> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public Alignment fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
