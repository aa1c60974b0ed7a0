package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter: kotlin.jvm.internal.Intrinsics as the decompiled code calls it (the name or expression
 * first, then the value).
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(String name, Object value) {
        // Intrinsics takes the value first, so the callers' name-first order is swapped here.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNull(value, name);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The same check as checkNotNullExpressionValue under another name.
     */
    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Returns the same reference so it can sit inside an expression; a null value throws instead.
     */
    public static <T> T ensureNotNull(T value) {
        Intrinsics.checkNotNull(value);
        return value;
    }
}
