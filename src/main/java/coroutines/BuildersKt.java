package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Adapter: kotlinx.coroutines' launch with default arguments (the compiler's synthetic
 * launch$default, which Java source cannot call): a null context or start takes the default.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
                                     int defaultsMask, Object marker) {
        // The defaultsMask and marker arguments are ignored. Only null checks select the defaults,
        // so a non-null context or start is always used whatever the mask says.
        return kotlinx.coroutines.BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
