package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: the coroutine builders of kotlinx.coroutines under the names the code calls. */
public final class CoroutineBuilders {
    /**
     * Static members only; there are no instances.
     */
    private CoroutineBuilders() {
    }

    /** withContext(context, block). */
    public static Object scope(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns the block's result, or COROUTINE_SUSPENDED when it suspends.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** launch with default arguments; mask bit 1 = context, bit 2 = start left at their defaults. */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Example: mask 3 uses EmptyCoroutineContext and DEFAULT whatever is passed; mask 2 keeps
        // context and defaults start. Other bits are ignored.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

}
