package androidx.appcompat.widget;

/**
 * Adapter: the string-building helpers R8 outlined into this name (string templates).
 */
public final class M0_2 {
    private M0_2() {
    }

    /** prefix + value + suffix */
    public static String n(String prefix, int value, String suffix) {
        // For example, n("a", 5, "b") gives "a5b".
        return prefix + value + suffix;
    }

    /** first + a + second + b */
    public static String m(int a, int b, String first, String second) {
        // The output order differs from the argument order: m(1, 2, "x", "y") gives "x1y2".
        return first + a + second + b;
    }

    /** builder + a + b */
    public static String p(StringBuilder builder, Object a, Object b) {
        // Appends to the caller's builder, so the builder keeps the text after the call.
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }
}
