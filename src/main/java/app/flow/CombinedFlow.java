/*
 * A Flow over an array of source flows whose collection is handed to EmitUtil.emit together with
 * an array factory and a WidgetUpdateCoroutine, both picked by kind. Kind 0 pairs an Object-array
 * factory with coroutine variant 0, kind 1 a FragmentArgumentsProvider with variant 1, and any
 * other kind a ConstraintsState-array factory with variant 2.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import app.themepicker.FragmentArgumentsProvider;
import coroutines.emit.EmitUtil;

public final class CombinedFlow implements Flow {
    public final int kind;
    public final Flow[] sources;

    public CombinedFlow(Flow[] sources, int kind) {
        this.kind = kind;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0: {
                Flow[] sources;
                Object result = EmitUtil.emit(new FlowArrayFactory(sources = this.sources, 0), new WidgetUpdateCoroutine(3, null, 0), collector, continuation, sources);
                // A suspended emit passes COROUTINE_SUSPENDED back; any other outcome is reported
                // as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Flow[] sources;
                Object result = EmitUtil.emit(new FragmentArgumentsProvider(1, sources = this.sources), new WidgetUpdateCoroutine(3, null, 1), collector, continuation, sources);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Flow[] sources;
                Object result = EmitUtil.emit(new FlowArrayFactory(sources = this.sources, 1), new WidgetUpdateCoroutine(3, null, 2), collector, continuation, sources);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
