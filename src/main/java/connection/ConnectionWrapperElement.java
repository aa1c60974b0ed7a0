/*
 * Carries one ConnectionWrapper in a coroutine context under the shared KEY, so code running in
 * that context can look the wrapper up by key. plus, minusKey and get are handed on to a.a_2.
 */
package connection;

import keys.ConnectionElementKey;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ConnectionWrapperElement implements CoroutineContext.Element {
    public static final ConnectionElementKey KEY = new ConnectionElementKey(21);
    public final ConnectionWrapper connectionWrapper;

    public ConnectionWrapperElement(ConnectionWrapper connectionWrapper) {
        D5.i_2.e("connectionWrapper", connectionWrapper);
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return a.a_2.k(this, context);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return a.a_2.i(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Every instance returns the same static KEY.
        return KEY;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return a.a_2.e(this, key);
    }
}
