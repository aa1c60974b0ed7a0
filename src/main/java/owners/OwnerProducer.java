package owners;

import kotlin.jvm.functions.Function0;

/**
 * The fragment-ktx viewModels() owner producer as the configuration picker names it: kind 17
 * gives the fragment itself, kind 18 the owner that the wrapped producer gives.
 */
public final class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object receiver;

    public OwnerProducer(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Kind 17 returns receiver itself. Every other kind treats receiver as a Function0 and
        // throws ClassCastException if it is not one.
        if (kind == 17) {
            return receiver;
        }
        return ((Function0<Object>) receiver).invoke();
    }
}
