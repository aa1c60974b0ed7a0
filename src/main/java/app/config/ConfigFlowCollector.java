/*
 * A Flow that, on each collection, wraps the downstream collector in a ConfigSnapshotCollector
 * bound to the stored $r8$classId and WidgetPreferences, then collects the cached upstream flow
 * into that wrapper. Nothing runs until collect is called, and each call builds a fresh wrapper.
 */
package app.config;

import app.coroutine.CachedFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class ConfigFlowCollector implements Flow {
    public final CachedFlow $this_unsafeTransform;
    public final /* synthetic */ WidgetPreferences $this_unsafeTransform$inlined;
    public final /* synthetic */ int $r8$classId;

    public ConfigFlowCollector(CachedFlow cachedFlow, int i, WidgetPreferences widgetPreferences) {
        this.$this_unsafeTransform = cachedFlow;
        this.$r8$classId = i;
        this.$this_unsafeTransform$inlined = widgetPreferences;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        ConfigSnapshotCollector collector = new ConfigSnapshotCollector(flowCollector, $r8$classId, $this_unsafeTransform$inlined);
        Object result = this.$this_unsafeTransform.collect(collector, continuation);
        // A suspended upstream must pass COROUTINE_SUSPENDED back unchanged; any finished
        // collection reports Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
