package coroutines;

import kotlinx.coroutines.CoroutineScope;

/** Adapter: kotlinx.coroutines.CoroutineScope under its invented name (see CoroutineBuilders.scopeOf). */
public interface AppCoroutineScope extends CoroutineScope {
}
