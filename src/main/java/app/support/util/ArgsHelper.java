/*
 * Two small steps of a hash and string builder: one folds an int into a running hash, the other
 * joins five parts.
 */
package app.support.util;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class ArgsHelper {
    private ArgsHelper() {}
    public static int mix(int value, int hash, int multiplier) {
        // With value 5, hash 3 and multiplier 31, the result is (3 + 5) × 31 = 248. Larger values
        // wrap around as int arithmetic.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder newBuilder(String first, Object second, String third, Object fourth, String fifth) {
        // first must not be null, because the StringBuilder constructor rejects null; null objects
        // appended later appear as "null".
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
