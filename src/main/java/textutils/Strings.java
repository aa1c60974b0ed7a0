/*
 * Null-tolerant blank check and a trim, both delegating to the Kotlin standard library.
 */
package textutils;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text string functions (isBlank, trim). */
public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        // Null counts as blank.
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
