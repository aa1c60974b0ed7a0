/*
 * Static helpers for value-class code: addHash folds a string's hash into a running total, and
 * startBuilder opens a builder with five parts appended in order.
 */
package shared;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class SharedHelpers {
    private SharedHelpers() {}
    public static int addHash(int hash, int multiplier, String value) {
        // Hash 1, multiplier 31 and a string hashing to 5 give (1 + 5) * 31 = 186.
        return (hash + value.hashCode()) * multiplier;
    }

    public static StringBuilder startBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
