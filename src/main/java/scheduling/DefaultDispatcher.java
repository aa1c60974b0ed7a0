package scheduling;

import dispatch.BackgroundDispatcher;

/** Adapter: Dispatchers.Default under its invented name. */
public final class DefaultDispatcher extends BackgroundDispatcher {
}
