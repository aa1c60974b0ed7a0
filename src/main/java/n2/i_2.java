/*
 * The same two helpers as merged.MergedHelpers under short names: c folds an int into a running
 * hash, and j starts a StringBuilder from five parts.
 */
package n2;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class i_2 {
    private i_2() {}
    /**
     * Computes (hash + value) * multiplier; for example, value 7, hash 31 and multiplier 31 give
     * 38 * 31 = 1178.
     */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static StringBuilder j(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
