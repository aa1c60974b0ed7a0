package sk.quarofen.worldclock.base.data;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * What a tap on the widget does: open this app (DWC) or launch the selected app. Stored in
 * preferences by its value (the constant's name); {@link #map} reads it back.
 */
public enum ClickAction {
    /**
     * Stored by name, so renaming a constant breaks values already kept in preferences.
     */
    CLICK_LAUNCH_DWC, CLICK_LAUNCH_APP;

    public static final EnumEntries<ClickAction> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final EnumEntries<ClickAction> entries = ENTRIES;
    public static final Companion Companion = new Companion();
    public static final Map<String, ClickAction> map = new LinkedHashMap<>();
    private final String value;

    static {
        // Runs after all constants exist, so every value is set. The keys are the constant names.
        for (ClickAction it : values()) map.put(it.value, it);
    }

    ClickAction() {
        this.value = name();
    }

    public static EnumEntries<ClickAction> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public static final class Companion {
        /** The constant stored under value, or null. */
        public ClickAction fromValue(String value) {
            // An unknown or null value yields null.
            return map.get(value);
        }
    }
}
