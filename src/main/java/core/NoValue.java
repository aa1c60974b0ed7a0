package core;

/** Adapter: kotlin.Unit (INSTANCE). */
public final class NoValue {
    /**
     * This is the same instance as kotlin.Unit.INSTANCE, so identity comparisons with Unit hold.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private NoValue() {}
}
