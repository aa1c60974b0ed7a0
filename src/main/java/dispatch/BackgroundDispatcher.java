/*
 * Forwards dispatching, yield dispatching, the dispatch-needed check and toString to
 * Dispatchers.Default. Default is read once when the object is built, so scheduling through this
 * class behaves exactly like Default.
 */
package dispatch;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Adapter: Dispatchers.Default under its invented name; every call goes to the real dispatcher. */
public class BackgroundDispatcher extends CoroutineDispatcher {
    /**
     * Every call is forwarded to this single field.
     */
    private final CoroutineDispatcher delegate = Dispatchers.getDefault();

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
        delegate.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
