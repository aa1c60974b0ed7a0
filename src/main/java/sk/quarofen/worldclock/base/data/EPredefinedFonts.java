/*
 * Fixed catalogue of fonts. Each constant carries a lookup key, a font family string, a style int,
 * top and bottom padding pairs for three cases, and an apiLevelAvailability int. A static map
 * built once at class load resolves a key string back to its constant, so lookups use the stored
 * keys, not the constant names. Constant order is also the map's iteration order.
 */
package sk.quarofen.worldclock.base.data;

import companions.PredefinedFontsCompanion;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum EPredefinedFonts {
    /**
     * Arguments follow the constructor order: value, familyName, style, then top and bottom
     * padding for time, marker and seconds, then apiLevelAvailability. Here that gives top time
     * 15, bottom time 15, marker 1/2, seconds 4/4 and level 1.
     */
    FONT_ROBOTO_THIN("ROBOTO_THIN_NORMAL", "sans-serif-thin", 0, 15, 15, 1, 2, 4, 4, 1),
    FONT_ROBOTO_LIGHT("ROBOTO_LIGHT_NORMAL", "sans-serif-light", 0, 15, 15, 1, 2, 4, 4, 1),
    FONT_ROBOTO_REGULAR("ROBOTO_REGULAR_NORMAL", "sans-serif", 0, 15, 15, 1, 2, 4, 4, 1),
    FONT_ROBOTO_MEDIUM("ROBOTO_MEDIUM_NORMAL", "sans-serif-medium", 0, 15, 15, 1, 2, 4, 4, 1),
    FONT_ROBOTO_BLACK("ROBOTO_BLACK_NORMAL", "sans-serif-black", 0, 15, 15, 2, 2, 4, 4, 1),
    /**
     * From here on each key repeats the constant name, whereas the five Roboto entries above use
     * ROBOTO_*_NORMAL keys without the FONT_ prefix.
     */
    FONT_ROBOTO_CONDENSED_LIGHT("FONT_ROBOTO_CONDENSED_LIGHT", "sans-serif-condensed-light", 0, 15, 18, 1, 0, 4, 6, 1),
    FONT_ROBOTO_CONDENSED_REGULAR("FONT_ROBOTO_CONDENSED_REGULAR", "sans-serif-condensed", 0, 15, 18, 1, 0, 4, 6, 1),
    FONT_ROBOTO_CONDENSED_MEDIUM("FONT_ROBOTO_CONDENSED_MEDIUM", "sans-serif-condensed-medium", 0, 15, 18, 1, 0, 4, 6, 1),
    FONT_NOTO_SERIF("FONT_NOTO_SERIF", "serif", 0, 15, 15, 1, 2, 4, 4, 1),
    FONT_DROID_SANS_MONO("FONT_DROID_SANS_MONO", "monospace", 0, 15, 15, 0, 0, 4, 4, 1),
    FONT_CUTIVE_MONO("FONT_CUTIVE_MONO", "serif-monospace", 0, 21, 20, 0, 0, 6, 6, 1),
    /**
     * Widest bottom padding in the table: 38 for time and 14 for seconds, against 15 and 4 for
     * most entries.
     */
    FONT_COMING_SOON("FONT_COMING_SOON", "casual", 0, 18, 38, 2, 0, 4, 14, 1),
    FONT_DANCING_SCRIPT("FONT_DANCING_SCRIPT", "cursive", 0, 15, 15, 0, 0, 4, 4, 1),
    FONT_CARROIS_GOTHIC_SC("FONT_CARROIS_GOTHIC_SC", "sans-serif-smallcaps", 0, 15, 18, 0, 0, 4, 6, 1),
    /**
     * The only constant whose apiLevelAvailability is not 1; its value is 31.
     */
    FONT_SOURCE_SANS_PRO("FONT_SOURCE_SANS_PRO", "source-sans-pro", 0, 25, 18, 0, 0, 8, 6, 31);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int apiLevelAvailability;
    private final int bottomPaddingMarker;
    private final int bottomPaddingNegativeSeconds;
    private final int bottomPaddingNegativeTime;
    public static final PredefinedFontsCompanion Companion = new PredefinedFontsCompanion();
    /**
     * Keyed by value. All 15 keys are distinct, so the map holds one entry per constant, and a
     * missing key gives null from get.
     */
    public static final Map<String, EPredefinedFonts> map;
    private final String familyName;
    private final int style;
    private final int topPaddingMarker;
    private final int topPaddingNegativeSeconds;
    private final int topPaddingNegativeTime;
    private final String value;

    static {
        EnumEntries entries = getEntries();
        // 15 entries give mapCapacity(15) = 15 / 0.75 + 1 = 21, which is above the floor of 16, so
        // the map starts at 21.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map valueMap = new LinkedHashMap<>(initialCapacity);
        java.util.Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // A repeated value would replace the earlier constant, leaving only the last one
            // reachable.
            valueMap.put(((EPredefinedFonts) next).value, next);
        }
        map = valueMap;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getApiLevelAvailability() {
        return this.apiLevelAvailability;
    }

    public final int getBottomPaddingMarker() {
        return this.bottomPaddingMarker;
    }

    public final int getBottomPaddingNegativeSeconds() {
        return this.bottomPaddingNegativeSeconds;
    }

    public final int getBottomPaddingNegativeTime() {
        return this.bottomPaddingNegativeTime;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final int getStyle() {
        return this.style;
    }

    public final int getTopPaddingMarker() {
        return this.topPaddingMarker;
    }

    public final int getTopPaddingNegativeSeconds() {
        return this.topPaddingNegativeSeconds;
    }

    public final int getTopPaddingNegativeTime() {
        return this.topPaddingNegativeTime;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * style is 0 for every constant declared above.
     */
    EPredefinedFonts(String value, String familyName, int style, int topPaddingNegativeTime, int bottomPaddingNegativeTime, int topPaddingMarker, int bottomPaddingMarker, int topPaddingNegativeSeconds, int bottomPaddingNegativeSeconds, int apiLevelAvailability) {
        this.value = value;
        this.familyName = familyName;
        this.style = style;
        this.topPaddingNegativeTime = topPaddingNegativeTime;
        this.bottomPaddingNegativeTime = bottomPaddingNegativeTime;
        this.topPaddingMarker = topPaddingMarker;
        this.bottomPaddingMarker = bottomPaddingMarker;
        this.topPaddingNegativeSeconds = topPaddingNegativeSeconds;
        this.bottomPaddingNegativeSeconds = bottomPaddingNegativeSeconds;
        this.apiLevelAvailability = apiLevelAvailability;
    }
}
