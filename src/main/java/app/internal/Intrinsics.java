package app.internal;

/**
 * Adapter: kotlin.jvm.internal.Intrinsics as the decompiled code calls it (the name or expression
 * first, then the value).
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Kotlin's helper takes the value first and the name second, so the arguments are swapped
     * here; a null value throws.
     */
    public static void checkParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
