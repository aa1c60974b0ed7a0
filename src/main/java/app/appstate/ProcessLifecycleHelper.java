/*
 * Keeps the process lifecycle owner and wraps a LazyInitializer bound to this helper in a
 * SynchronizedLazy. The constructor sets only these two fields and runs no initializer itself.
 */
package app.appstate;

import B0.LazyInitializer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

import o5.SynchronizedLazy;

public final class ProcessLifecycleHelper {
    public final LifecycleOwner lifecycleOwner;
    public final SynchronizedLazy lazyObserver;

    public ProcessLifecycleHelper(LifecycleOwner processLifecycleOwner) {
        super();
        // A null owner fails here at construction rather than on later use.
        Intrinsics.checkNotNullParameter(processLifecycleOwner, "processLifecycleOwner");
        lifecycleOwner = processLifecycleOwner;
        LazyInitializer initializer = new LazyInitializer(8, this);

        lazyObserver = new SynchronizedLazy(initializer);
    }

}
