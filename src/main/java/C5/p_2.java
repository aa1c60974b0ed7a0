package C5;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin Function2 whose invoke is obfuscated as k. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object k(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        // Implementers provide only k; invoke passes both arguments in order.
        return k(p1, p2);
    }
}
