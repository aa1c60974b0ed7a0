package app.internal;

/**
 * Adapter: kotlin.jvm.internal.Lambda, without its typed FunctionBase, so the raw FunctionN that
 * the callers implement does not clash with it.
 */
public abstract class AbstractLambda implements java.io.Serializable {
    /**
     * Fixed at construction; getArity always reports this same value.
     */
    private final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
