package o5;

/** Adapter: kotlin.LazyThreadSafetyMode (same constants, same order). */
public enum d_2 {
    SYNCHRONIZED, PUBLICATION, NONE;

    public final kotlin.LazyThreadSafetyMode real() {
        // Looked up by name, so renaming a constant breaks this mapping at runtime.
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
