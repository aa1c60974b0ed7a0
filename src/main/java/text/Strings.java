package text;

/** Adapter: the string helpers of the Kotlin standard library as the decompiled code calls them. */
public final class Strings {
    private Strings() {
    }

    /** The parts' texts joined (String.valueOf each, as string templates do). */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes "null" for a null part, as a string template does.
            builder.append(part);
        }
        return builder.toString();
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
