/*
 * A zero-argument function that allocates one array slot per source flow: kind 0 gives an Object
 * array, any other kind a ConstraintsState array. With three sources, either array has length 3.
 */
package app.flow;

import androidx.work.impl.constraints.ConstraintsState;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;
import app.internal.AbstractLambda;

public final class FlowArrayFactory extends AbstractLambda implements Function0 {
    public final int kind;
    public final Flow[] sources;

    public FlowArrayFactory(Flow[] sources, int kind) {
        super(0);
        this.kind = kind;
        this.sources = sources;
    }

    // Creates the array that holds one value per source flow.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Object[sources.length];
            default:
                return new ConstraintsState[sources.length];
        }
    }
}
