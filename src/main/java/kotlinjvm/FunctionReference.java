package kotlinjvm;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl (arity, owner, name, signature, flags). */
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
        // The arguments are passed through unchanged. arity is the reference's parameter count.
        super(arity, owner, name, signature, flags);
    }
}
