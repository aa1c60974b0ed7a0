package util;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value) * multiplier, value being an int field's hash. */
    public static int combine(int value, int hash, int multiplier) {
        // Value 5, hash 0 and multiplier 31 give 155.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder buildString(String prefix, int first, String middle, String second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        // The builder is returned open, so callers can append further fields.
        builder.append(first).append(middle).append(second).append(suffix);
        return builder;
    }
}
