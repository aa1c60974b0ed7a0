package jvm;

/**
 * Adapter: kotlin.jvm.internal.Intrinsics as the decompiled code calls it (the name or expression
 * first, then the value).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // The arguments are put back in Kotlin's order, value then name. A null value throws
        // NullPointerException naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
