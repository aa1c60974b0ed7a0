package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Date format of the widget's date line. Ordinals 0-3 are the locale's java.text.DateFormat
 * styles SHORT, MEDIUM, LONG and FULL; the others are skeletons for
 * android.text.format.DateFormat.getBestDateTimePattern. Stored by value (the constant's name).
 */
public enum DateFormat {
    /**
     * Keep these four first and in this order, because the header ties ordinals 0-3 to the SHORT,
     * MEDIUM, LONG and FULL styles.
     */
    DATE_FORMAT_SHORT(""),
    DATE_FORMAT_MEDIUM(""),
    DATE_FORMAT_LONG(""),
    DATE_FORMAT_FULL(""),
    /**
     * Asks for an abbreviated weekday, the day and an abbreviated month. getBestDateTimePattern
     * orders them for the locale.
     */
    DEFAULT("EEEdMMM");

    public static final EnumEntries<DateFormat> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<DateFormat> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final Map<String, DateFormat> map = new LinkedHashMap<>();
    private final String value;
    private final String skeleton;

    static {
        // Runs after all constants exist. The keys are constant names, not skeletons, so a
        // skeleton can change without breaking stored values.
        for (DateFormat it : values()) map.put(it.value, it);
    }

    DateFormat(String skeleton) {
        this.value = name();
        this.skeleton = skeleton;
    }

    public static EnumEntries<DateFormat> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final String getSkeleton() {
        return skeleton;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public DateFormat fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
