package util;

/** Adapter: R8-outlined steps of generated data-class hashCode/toString code, written out plainly. */
public final class HashHelper {
    private HashHelper() {}
    public static int addToHash(int hash, int multiplier, String value) {
        // Hash 1, multiplier 31 and value "a" (97) give 3038.
        return (hash + value.hashCode()) * multiplier;
    }
}
