package runtime;

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl (= runtime.FunctionReference). */
public abstract class ReferenceBase extends FunctionReference {
    /**
     * Only the unbound constructor is exposed, so no receiver can be passed.
     */
    public ReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
