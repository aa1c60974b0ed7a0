package util;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * The app's result and view-event helpers as its Java code reaches them: Result failure handling
 * (kotlin.ResultKt) and a Flow of a view's clicks.
 */
public final class ErrorResults {
    private ErrorResults() {}

    public static void throwOnFailure(Object result) {
        // Throws the stored exception when result is a failure; any other value passes through.
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Flow<Unit> clicks(View view) {
        return ViewClicks.viewClicks(view);
    }

    /** The click events of a preference row. */
    public static Flow<Unit> viewChanges(View view) {
        // The same click flow as clicks; only the name differs.
        return ViewClicks.viewClicks(view);
    }
}
