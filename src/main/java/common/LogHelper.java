package common;

/** Adapter: the SDK's precondition checks (checkNotNull, checkNotEmpty). */
public final class LogHelper {
    private LogHelper() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Throws at once rather than letting the null travel further.
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        // Both null and "" fail; text of only whitespace passes.
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
