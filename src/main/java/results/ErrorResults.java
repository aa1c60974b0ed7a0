/*
 * Forwards Kotlin Result helpers to the standard library under two names each, and adds a
 * click-flow forwarder.
 */
package results;

import android.view.View;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Adapter: kotlin.ResultKt (throwOnFailure, createFailure) and Result.exceptionOrNull under the
 * callers' names; clicks(view) = the view's click flow (util.ErrorResults.clicks).
 */
public class ErrorResults {
    /**
     * Protected, so only subclasses and this package can construct it; every member is static.
     */
    protected ErrorResults() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Same as throwOnFailure: throws the stored exception when result is a failure, otherwise
     * returns.
     */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * A boxed Result is either the success value itself or a Result.Failure, so only a failure
     * yields its exception and anything else gives null.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    public static Flow<Unit> clicks(View view) {
        return util.ErrorResults.clicks(view);
    }
}
