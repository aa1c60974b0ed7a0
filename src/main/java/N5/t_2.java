/*
 * A coroutine dispatcher that forwards dispatch, yield dispatch, the dispatch-needed check and its
 * name to the wrapped dispatcher. Coroutines therefore run wherever the wrapped one would run
 * them.
 */
package N5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** Adapter: kotlinx.coroutines.CoroutineDispatcher under its obfuscated name, delegating every call to a real dispatcher. */
public class t_2 extends CoroutineDispatcher {
    private final CoroutineDispatcher delegate;

    public t_2(CoroutineDispatcher delegate) {
        this.delegate = delegate;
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
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Forwarded as well, so a yield reaches the wrapped dispatcher's own yield handling
        // instead of the base class's plain dispatch.
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
