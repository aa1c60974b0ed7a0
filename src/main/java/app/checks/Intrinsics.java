package app.checks;

/** Adapter: kotlin.jvm.internal.Intrinsics under the name these callers use (name first, then value). */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Callers pass the name first. The arguments are swapped into Kotlin's value-first order, and
     * swapping them back would report the value as the name.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The same check under the obfuscated name e(name, value). */
    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Null-safe: two nulls are equal. Otherwise the result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
