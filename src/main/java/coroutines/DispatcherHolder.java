/*
 * Holds one DefaultDispatcher, created when the class loads and shared through a static field.
 */
package coroutines;

import scheduling.DefaultDispatcher;

/** Adapter: holder of Dispatchers.Default. */
public final class DispatcherHolder {
    public static final DefaultDispatcher dispatcher = new DefaultDispatcher();

    private DispatcherHolder() {
    }
}
