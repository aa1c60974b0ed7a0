package L5;

import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.text.StringsKt under its R8 names: U = isBlank, M = contains(other, ignoreCase), S = indexOf(other, startIndex,
 * ignoreCase) (the last argument is the default-argument mask).
 */
public final class i_2 {
    private i_2() {
    }

    public static boolean U(CharSequence text) {
        // True for empty text or text made only of whitespace.
        return StringsKt.isBlank(text);
    }

    public static boolean M(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int S(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Returns -1 when other is not found from startIndex on; the mask is not passed to the
        // library.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
