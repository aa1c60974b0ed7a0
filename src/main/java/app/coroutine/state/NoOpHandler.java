/*
 * A three-argument function that ignores all its arguments and returns null; INSTANCE is its
 * shared copy.
 */
package app.coroutine.state;

import app.functions.Function3;

public final class NoOpHandler implements Function3 {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    @Override
    public final Object invoke(Object stateOwner, Object num, Object obj) {
        return null;
    }
}
