/*
 * Passes all three arguments unchanged to the parent constructor and adds no behaviour of its own.
 */
package flows;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Adapter: same as app.coroutine.OnEachFlow (upstream.onEach(action)). */
public final class OnEachFlow extends app.coroutine.OnEachFlow {
    @SuppressWarnings("rawtypes")
    public OnEachFlow(Flow upstream, Function2 action, int kind) {
        super(upstream, action, kind);
    }
}
