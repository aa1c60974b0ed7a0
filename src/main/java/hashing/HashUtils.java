package hashing;

/** Adapter: R8-outlined data-class hashCode step (shared.SharedHelpers.addHash): combineString(h, m, s). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combineString(int hash, int multiplier, String value) {
        // The arguments are passed on in the same order: hash, multiplier, value.
        return shared.SharedHelpers.addHash(hash, multiplier, value);
    }
}
