/*
 * Zero-argument function that returns Unit for any flag. The two shared instances differ only in
 * flag, 0 for positive and 1 for negative, so they are separate objects with the same result.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.runtime.AbstractLambda;

public final class UnitSupplier extends AbstractLambda implements Function0 {
    public static final UnitSupplier INSTANCE_POSITIVE = new UnitSupplier(0, 0);
    public static final UnitSupplier INSTANCE_NEGATIVE = new UnitSupplier(0, 1);
    public final int $flag;

    public UnitSupplier(int arity, int flag) {
        // The arity goes to the base class, and both shared instances pass 0, matching Function0.
        super(arity);
        this.$flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.$flag) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
