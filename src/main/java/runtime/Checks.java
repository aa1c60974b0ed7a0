package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin.jvm.internal.Intrinsics.areEqual. */
public final class Checks {
    private Checks() {}

    /**
     * Null-safe equality: two nulls are equal, otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
