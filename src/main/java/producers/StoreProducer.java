package producers;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * The store and extras producers of a fragment's viewModels() (fragment-ktx), over the lazy
 * owner: an even kind gives the owner's ViewModelStore, an odd kind its default CreationExtras.
 */
public final class StoreProducer implements Function0<Object> {
    public final Lazy<?> owner;
    public final int kind;

    public StoreProducer(Lazy<?> owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The store and the extras both come from the one owner the Lazy holds.
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner.getValue();
        if (kind % 2 == 0) {
            return storeOwner.getViewModelStore();
        }
        // Kind parity alone picks the branch. An owner without a default factory gets
        // CreationExtras.Empty.
        return storeOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
