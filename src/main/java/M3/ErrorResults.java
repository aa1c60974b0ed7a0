package M3;

/** Adapter: kotlin.ResultKt.throwOnFailure under the name these callers use. */
public final class ErrorResults {
    private ErrorResults() {
    }

    public static void throwOnFailure(Object result) {
        // Throws the held exception for a failure and returns normally for a success.
        kotlin.ResultKt.throwOnFailure(result);
    }
}
