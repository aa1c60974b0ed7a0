/*
 * Starts a coroutine in a scope through kotlinx.coroutines launch, and fills in the library
 * defaults for arguments passed as null.
 */
package launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: kotlinx.coroutines launch, in the (scope, context, start, block, defaults mask) form of launch$default. */
public class CoroutineBuilders {
    protected CoroutineBuilders() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // A null context becomes EmptyCoroutineContext, so only the scope's own context applies. A
        // null start becomes DEFAULT, which schedules the block at once.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }
}
