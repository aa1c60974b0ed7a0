package A2;

/** Adapter: an R8-outlined hash step of generated equals/hashCode code, written out plainly. */
public final class k_2 {
    private k_2() {}

    /**
     * Example: hash 0, value "a" (hash 97), multiplier 31 gives 3007; a null value throws.
     */
    public static int c(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
