package C5;

import kotlin.jvm.functions.Function3;

/** Adapter: kotlin Function3 whose invoke is obfuscated as d. */
public interface q_2 extends Function3<Object, Object, Object, Object> {
    Object d(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        // Implementers provide only d; invoke passes all three arguments in order.
        return d(p1, p2, p3);
    }
}
