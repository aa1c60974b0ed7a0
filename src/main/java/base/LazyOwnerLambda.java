package base;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Adapter: producers.StoreProducer, the viewModels() store (even kind) / extras (odd kind) producer. */
public final class LazyOwnerLambda implements Function0<Object> {
    private final producers.StoreProducer delegate;

    public LazyOwnerLambda(Lazy<?> owner, int kind) {
        this.delegate = new producers.StoreProducer(owner, kind);
    }

    @Override
    public Object invoke() {
        // Kind is passed through unchanged; StoreProducer alone decides what it yields.
        return delegate.invoke();
    }
}
