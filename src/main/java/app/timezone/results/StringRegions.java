package app.timezone.results;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt.regionMatches(String, thisOffset, String, otherOffset, length, ignoreCase), arguments reordered as called here. */
final class StringRegions {
    private StringRegions() {
    }

    /**
     * This signature takes the offsets first, but they are passed in StringsKt's order: self,
     * thisOffset, other, otherOffset, length, ignoreCase.
     */
    static boolean regionMatches(int thisOffset, int otherOffset, int length, String self, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(self, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
