/*
 * Yields either a ViewModelStore or CreationExtras from one lazily produced owner, picked by the
 * kind number fixed at construction.
 */
package base;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store (kind 10) and extras (kind 11) producers of a fragment's viewModels(), read from the
 * lazily produced store owner.
 */
@SuppressWarnings("rawtypes")
public final class StoreProducerLambda implements Function0 {
    private final Lazy<?> owner;
    private final int kind;

    public StoreProducerLambda(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Lazy.getValue produces the owner on the first call and returns the same value on later
        // calls.
        Object storeOwner = owner.getValue();
        // Only kind 10 returns the store; 11 and any other value take the extras branch.
        if (kind == 10) {
            // Kind 10 needs the owner to be a ViewModelStoreOwner, or this cast throws
            // ClassCastException.
            return ((ViewModelStoreOwner) storeOwner).getViewModelStore();
        }
        // An owner without a default factory yields CreationExtras.Empty instead of failing.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
