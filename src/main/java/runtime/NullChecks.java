package runtime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: kotlin.jvm.internal.Intrinsics as the decompiled code calls it (the name or expression
 * first, then the value).
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * The name comes first here but second in Intrinsics, so the two arguments are swapped on the
     * way through.
     */
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws, never returns normally.
     */
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
