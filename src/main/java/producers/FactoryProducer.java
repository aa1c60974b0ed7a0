package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The factory producer of a fragment's viewModels() (fragment-ktx): the owner's default factory,
 * else the fragment's. (The same lambdas stand, R8-merged with library ones, in
 * app/binding/ViewModelStoreLambda.java, kinds 2-11.)
 */
public final class FactoryProducer implements Function0<ViewModelProvider.Factory> {
    public final int kind;
    public final Fragment fragment;
    public final Lazy<?> owner;

    public FactoryProducer(int kind, Fragment fragment, Lazy<?> owner) {
        this.kind = kind;
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        // The lazy owner is resolved on the first call. A value that is not a ViewModelStoreOwner
        // throws ClassCastException.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        ViewModelProvider.Factory factory = storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory()
                : null;
        // The fragment's factory is used both when the owner has no default factory and when the
        // owner returns null; kind is not read.
        return factory == null ? fragment.getDefaultViewModelProviderFactory() : factory;
    }
}
