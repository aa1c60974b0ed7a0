package kotlinruntime;

/** Adapter: kotlin.jvm.internal.Intrinsics; callers pass (name, value), the reverse of the real order. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * The order is swapped here because the Kotlin call takes the value first and the name second.
     */
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
