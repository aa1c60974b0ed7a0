package B0;

import app.appstate.ForegroundStateLogger;
import app.appstate.ProcessLifecycleHelper;
import app.appstate.ProcessLifecycleObserver;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Lazy body of ProcessLifecycleHelper (kind 8): the foreground state of the process as a flow that
 * logs each change. Building it registers the observer, so it must run on the main thread.
 */
public final class LazyInitializer implements Function0 {
    public final int kind;
    public final Object target;

    public LazyInitializer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Only kind 8 is defined; any other kind fails at once.
        if (kind != 8) {
            throw new IllegalStateException("Unknown lazy initializer kind " + kind);
        }
        ProcessLifecycleHelper helper = (ProcessLifecycleHelper) target;
        // Starts false until the observer reports the process in the foreground.
        MutableStateFlow isInForeground = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Every invoke adds another observer and another flow, so this must run once per helper.
        helper.lifecycleOwner.getLifecycle().addObserver(new ProcessLifecycleObserver(isInForeground));
        return FlowKt.onEach(isInForeground, new ForegroundStateLogger(2, null));
    }
}
