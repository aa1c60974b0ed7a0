package runtime;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl (a compiled `::function` reference). */
public abstract class FunctionReference extends FunctionReferenceImpl {
    /**
     * Unbound reference: no receiver is captured.
     */
    @SuppressWarnings("rawtypes")
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Bound reference: the receiver is captured and supplied each time the reference is invoked.
     */
    @SuppressWarnings("rawtypes")
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
