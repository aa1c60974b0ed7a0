/*
 * Forwards getImmediate, the dispatch-needed check, dispatching and toString to Dispatchers.Main,
 * which is read once when the object is built.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import N5.r0_2;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Adapter: Dispatchers.Main under its invented name; every call goes to the real dispatcher. */
public final class MainDispatcher extends r0_2 {
    private final MainCoroutineDispatcher delegate = Dispatchers.getMain();

    @Override
    public MainCoroutineDispatcher getImmediate() {
        // This returns the delegate's immediate dispatcher, not a wrapper, so code that switches
        // to it no longer runs through this class.
        return delegate.getImmediate();
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return delegate.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        delegate.dispatch(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
