package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's viewModels(): kind 12 gives the fragment itself, kind 13
 * the store owner another producer gives.
 */
@SuppressWarnings("rawtypes")
public final class ProducerLambda implements Function0 {
    private final int kind;
    private final Object source;

    public ProducerLambda(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Any kind other than 12, not only 13, invokes source. Kind 12 requires source to be a
        // Fragment.
        if (kind == 12) {
            return (Fragment) source;
        }
        return (ViewModelStoreOwner) ((Function0<?>) source).invoke();
    }
}
