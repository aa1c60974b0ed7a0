package checks;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: kotlin Intrinsics null checks (arguments in the callers' order: name, value). */
public final class NullnessChecks {
    private NullnessChecks() {
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        // Swapped into the value-first order of Intrinsics; a null value throws.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameterNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
