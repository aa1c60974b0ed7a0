/*
 * Gives Java fragments two Kotlin-style delegates: a view binding delegate built from a bind
 * function, and a lazy value whose thread mode is converted from LazyMode.
 */
package delegates;

import androidx.fragment.app.Fragment;

import binding.BindingDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import lazy.LazyMode;
import lazy.LazyValue;

import util.FragmentViewBindings;

/** Adapter: the fragment delegates (util.FragmentViewBindings.viewBinding, kotlin.lazy(mode, f)). */
public final class FragmentDelegates {
    private FragmentDelegates() {
    }

    public static BindingDelegate<Object> viewBinding(Fragment fragment, Function1<?, ?> bind) {
        return FragmentViewBindings.viewBinding(fragment, bind);
    }

    /**
     * mode.real() turns the package's LazyMode into the mode that LazyValue's constructor takes.
     */
    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(mode.real(), initializer);
    }
}
