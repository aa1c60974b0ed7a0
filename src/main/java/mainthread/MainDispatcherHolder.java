/*
 * Gives callers one shared MainDispatcher through a static field; the class cannot be
 * instantiated.
 */
package mainthread;

import dispatch.MainDispatcher;

/** Adapter: holder of Dispatchers.Main. */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = new MainDispatcher();

    private MainDispatcherHolder() {
    }
}
