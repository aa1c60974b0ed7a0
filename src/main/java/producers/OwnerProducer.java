package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner producer of a fragment's viewModels() (fragment-ktx): an even kind returns the
 * fragment itself, an odd kind the ViewModelStoreOwner of the producer it wraps. (The same
 * lambdas stand, R8-merged with library ones, in app/binding/ViewBindingFactory.java.)
 */
public final class OwnerProducer implements Function0<Object> {
    public final int kind;
    public final Object receiver;

    public OwnerProducer(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke() {
        // Only parity matters: kind 4 returns receiver unchanged, and kind 5 invokes it and casts
        // the result to ViewModelStoreOwner.
        if (kind % 2 == 0) {
            return receiver;
        }
        return (ViewModelStoreOwner) ((Function0<Object>) receiver).invoke();
    }
}
