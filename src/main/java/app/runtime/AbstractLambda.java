package app.runtime;

/** Adapter: kotlin.jvm.internal.Lambda. */
public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda<Object> {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
