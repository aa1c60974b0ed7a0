package D5;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl. */
public abstract class h_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public h_2(int arity, Class<?> owner, String name, String signature, int flags) {
        // Arity must match the parameter count of the referenced function.
        super(arity, owner, name, signature, flags);
    }
}
