package app.jvm;

/** Adapter: kotlin.jvm.internal.Intrinsics, same members as runtime.Intrinsics. */
public final class Intrinsics extends runtime.Intrinsics {
    /**
     * Private constructor: only the members inherited from runtime.Intrinsics are used.
     */
    private Intrinsics() {
    }
}
