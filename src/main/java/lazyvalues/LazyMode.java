package lazyvalues;

import kotlin.LazyThreadSafetyMode;

/** Adapter: kotlin.LazyThreadSafetyMode under the name the code uses. */
public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE;

    public LazyThreadSafetyMode real() {
        // Looked up by name, so every constant here must exist in LazyThreadSafetyMode.
        return LazyThreadSafetyMode.valueOf(name());
    }
}
