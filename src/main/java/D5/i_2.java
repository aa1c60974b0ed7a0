/*
 * Routes Kotlin's null and equality checks to Intrinsics. d and e take the name or expression
 * first and the value second, then pass them to Intrinsics in the opposite order.
 */
package D5;

import kotlin.jvm.internal.Intrinsics;

/** Adapter: the obfuscated name of kotlin.jvm.internal.Intrinsics; maps the called members. */
public final class i_2 {
    private i_2() {}

    public static boolean a(Object first, Object second) {
        // True when both are null or when first.equals(second) holds.
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(String paramName, Object value) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void l(String propertyName) {
        // Always throws, reporting the named lateinit property as not yet set.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
