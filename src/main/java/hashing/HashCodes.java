package hashing;

/** The compiler's outlined hash step of a data class: (hash + value.hashCode()) * multiplier. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        // true hashes to 1231 and false to 1237. Example: hash 0, multiplier 31, true gives 38161.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
