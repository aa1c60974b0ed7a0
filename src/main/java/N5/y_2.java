package N5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter: kotlinx.coroutines builders (r = launch with its default mask, z = withContext). */
public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job r(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaultMask) {
        // The mask marks the arguments left at their defaults, as in the Kotlin call.
        if ((defaultMask & 1) != 0) {
            // Bit 1 defaults context and bit 2 defaults start, so a mask of 3 defaults both.
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultMask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        // Scope and block have no bit and are always passed as given.
        return BuildersKt.launch(scope, context, start, block);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object z(CoroutineContext context, Object block, Continuation continuation) {
        // block must be a suspend function taking the scope; its result is returned once it
        // completes.
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }
}
