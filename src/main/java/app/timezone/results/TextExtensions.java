package app.timezone.results;

import kotlin.text.StringsKt;

/** Adapter: kotlin.text.StringsKt.isBlank. */
public final class TextExtensions {
    private TextExtensions() {}

    public static boolean isBlank(CharSequence text) {
        // True for empty text and for whitespace only, such as "  ".
        return StringsKt.isBlank(text);
    }
}
