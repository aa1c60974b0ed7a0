package C5;

import kotlin.jvm.functions.Function1;

/** Adapter: kotlin.jvm.functions.Function1, whose invoke the callers name h. */
@SuppressWarnings("rawtypes")
public interface l_2 extends Function1 {
    Object h(Object p1);

    @Override
    default Object invoke(Object p1) {
        // Implementers provide only h; invoke passes its argument on unchanged.
        return h(p1);
    }
}
