package jvminternal;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl (a callable reference such as XBinding::bind). */
public abstract class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // The arguments are passed through unchanged. arity is the reference's parameter count,
        // and owner is the class declaring the function.
        super(arity, owner, name, signature, flags);
    }
}
