package text;

import kotlin.text.StringsKt;

/**
 * Adapter: kotlin.text.StringsKt. lastIndexOf(text, char, startIndex, mask) is the call with
 * default arguments: mask bit 2 = startIndex defaults to the last index; ignoreCase is false.
 */
public final class StringSearch {
    private StringSearch() {
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        // With mask bit 2 set the search starts at the last index: "abca" and 'a' give 3. Case
        // always matters.
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
