/*
 * Static factories for Java callers. scopeOf builds a scope from a context and returns a new
 * lambda scope that reports that scope's context. supervisorJob creates a supervisor job that has
 * no parent.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Adapter: the scope and job builders of kotlinx.coroutines. */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /** CoroutineScope(context). */
    public static CoroutineScope scopeOf(CoroutineContext context) {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        // CoroutineScope adds a Job when the context has none, so the returned scope's context
        // always holds one.
        return scope::getCoroutineContext;
    }

    /** SupervisorJob(). */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
