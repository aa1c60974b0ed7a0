package lazy;

import kotlin.LazyThreadSafetyMode;

/** Adapter: kotlin.LazyThreadSafetyMode under the name the configuration picker uses. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE;

    public LazyThreadSafetyMode real() {
        // Matched by constant name, so these names must stay identical to Kotlin's.
        return LazyThreadSafetyMode.valueOf(name());
    }
}
