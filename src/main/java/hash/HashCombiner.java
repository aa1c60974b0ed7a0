package hash;

/** Adapter: an R8-outlined step of generated data-class hashCode code, written out plainly. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, String value) {
        // Overflow wraps around silently. Example: hash 0, multiplier 31, "a" (hash 97) gives
        // 3007. A null value throws NullPointerException.
        return (hash + value.hashCode()) * multiplier;
    }
}
