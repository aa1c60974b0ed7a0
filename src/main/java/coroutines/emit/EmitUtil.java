/*
 * Lets Java code run kotlinx's combine machinery directly: the caller gives the flows, a factory
 * for the array of their latest values, and a transform that receives the collector and that
 * array.
 */
package coroutines.emit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;

/**
 * Adapter: kotlinx's combine core (flow.internal.CombineKt.combineInternal), called as
 * emit(arrayFactory, transform, collector, continuation, flows).
 */
public final class EmitUtil {
    private EmitUtil() {
    }

    /**
     * Raw types let callers pass untyped FunctionN objects. The arguments are reordered into
     * combineInternal's order, and the result is COROUTINE_SUSPENDED whenever the call suspends.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object emit(Function0 arrayFactory, Function3 transform, FlowCollector collector, Continuation continuation, Flow[] flows) {
        return CombineKt.combineInternal(collector, flows, arrayFactory, transform, continuation);
    }
}
