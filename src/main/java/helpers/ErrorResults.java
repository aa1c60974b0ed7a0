package helpers;

/** Adapter: kotlin.ResultKt.throwOnFailure (rethrows the failure a coroutine was resumed with). */
public final class ErrorResults {
    private ErrorResults() {
    }

    public static void throwOnFailure(Object result) {
        // Returns normally for a success value. For a failure, it throws the exception the result
        // holds.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
