/*
 * Builds a view-model factory by passing each call to a producers.FactoryProducer made from the
 * same kind, fragment and lazy owner.
 */
package owners;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** Adapter: producers.FactoryProducer (the owner's default factory, else the fragment's). */
public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    private final producers.FactoryProducer delegate;

    public FactoryProducer(int kind, Fragment fragment, Lazy<?> owner) {
        this.delegate = new producers.FactoryProducer(kind, fragment, owner);
    }

    /**
     * Gives the owner's default factory when it has one, else the fragment's.
     */
    @Override
    public ViewModelProvider.Factory invoke() {
        return delegate.invoke();
    }
}
