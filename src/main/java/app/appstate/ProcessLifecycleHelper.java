package app.appstate;

import B0.LazyInitializer;

import D5.Intrinsics;

import androidx.lifecycle.z_2;

import o5.SynchronizedLazy;

/**
 * Holds the process lifecycle owner; the observer is created lazily, at most once, across threads.
 */
public final class ProcessLifecycleHelper {
    public final z_2 lifecycleOwner;
    public final SynchronizedLazy lazyObserver;

    public ProcessLifecycleHelper(z_2 processLifecycleOwner) {
        super();
        // A null owner throws here rather than when the observer is first made.
        Intrinsics.checkNotNullParameter("processLifecycleOwner", processLifecycleOwner);
        lifecycleOwner = processLifecycleOwner;
        LazyInitializer initializer = new LazyInitializer(8, this);

        lazyObserver = new SynchronizedLazy(initializer);
    }

}
