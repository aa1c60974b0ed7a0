package app.timezone.results;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt (indexOf, indexOfAny, regionMatches) under the names this package calls. */
final class Strings {
    private Strings() {
    }

    /** indexOf with its defaults mask (the arguments given are used as they are). */
    static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        // Returns -1 when other does not occur at or after startIndex.
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        // Returns the first index from startIndex holding any char in chars, or -1 when there is
        // none.
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    static boolean regionMatchesImpl(CharSequence self, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        // Returns false if either region runs past the end of its text.
        return StringsKt.regionMatches(self, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
