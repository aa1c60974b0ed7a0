package util;

import dagger.internal.Preconditions;

/** Adapter: dagger.internal.Preconditions under the name these callers use. */
public final class LogHelper {
    private LogHelper() {
    }

    public static <T> T checkNotNull(T reference) {
        // Throws NullPointerException for null; otherwise returns the reference unchanged.
        return Preconditions.checkNotNull(reference);
    }
}
