/*
 * Presents a ViewModel as a Kotlin Lazy by forwarding to a ViewModelLazy. The ViewModelLazy
 * invokes the store, factory and extras producers on the first getValue and returns the cached
 * view model on later calls.
 */
package B0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** Adapter: androidx.lifecycle.ViewModelLazy (class, store, factory and extras producers). */
public final class A_2 implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public A_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.lazy = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // Stays false until the first getValue call has produced the view model.
        return lazy.isInitialized();
    }
}
