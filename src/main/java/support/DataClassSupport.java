package support;

/** Adapter: the R8-outlined data-class hash step, (hash + s.hashCode()) * multiplier (A2.k_2.c). */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    /**
     * Passes the arguments on unchanged and in the same order.
     */
    public static int combineHash(int hash, int multiplier, String s) {
        return A2.k_2.c(hash, multiplier, s);
    }
}
