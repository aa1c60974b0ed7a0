package app.text;

/** Adapter: Kotlin's string concatenation helper (Intrinsics.stringPlus) for several parts. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // A null part is appended as "null", not skipped. No parts gives an empty string.
            builder.append(part);
        }
        return builder.toString();
    }
}
