/*
 * Picks the factory for a fragment's view models when they are first requested. It reads the lazy
 * owner, which creates its value on that first read, and otherwise falls back to the fragment's
 * own factory.
 */
package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's viewModels(): the owner's default factory, else the
 * fragment's.
 */
@SuppressWarnings("rawtypes")
public final class FactoryProducerLambda implements Function0 {
    private final Fragment fragment;
    private final Lazy<?> owner;

    public FactoryProducerLambda(int kind, Fragment fragment, Lazy<?> owner) {
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Object storeOwner = owner.getValue();
        // An owner that does not offer a default factory, such as a plain ViewModelStoreOwner,
        // falls back to the fragment's factory.
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
