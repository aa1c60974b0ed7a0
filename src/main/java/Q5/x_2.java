package Q5;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Adapter: new x_2(upstream, action, kind) = upstream.onEach(action) (app.coroutine.OnEachFlow). */
public final class x_2 extends app.coroutine.OnEachFlow {
    /**
     * kind is passed through unchanged; OnEachFlow decides what it means.
     */
    public x_2(Flow upstream, Function2 action, int kind) {
        super(upstream, action, kind);
    }
}
