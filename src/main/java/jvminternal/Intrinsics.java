package jvminternal;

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

    public static void throwUninitializedPropertyAccessException(String name) {
        // This always throws UninitializedPropertyAccessException naming the property, and never
        // returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
