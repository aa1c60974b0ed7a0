package app.units;

/** Adapter: kotlin.Unit (INSTANCE). */
public final class UnitValue {
    /**
     * The same instance as kotlin.Unit.INSTANCE, so identity comparisons with it hold.
     */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
