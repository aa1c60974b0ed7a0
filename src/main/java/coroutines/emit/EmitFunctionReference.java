/*
 * Wraps FlowCollector.emit as a function reference that can be called with three arguments.
 */
package coroutines.emit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance; arity 3 counts the collector as the first argument, alongside the value
     * and the continuation.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments are cast without checks, so wrong types throw ClassCastException.
        return ((FlowCollector) p0).emit(p1, (Continuation) p2);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
