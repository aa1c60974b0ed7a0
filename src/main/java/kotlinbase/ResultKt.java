package kotlinbase;

/** Adapter: kotlin.Result.exceptionOrNull as a static helper. */
public final class ResultKt {
    private ResultKt() {
    }

    public static Throwable exceptionOrNull(Object result) {
        // The raw result object is passed on as given; nothing is unwrapped here.
        return results.ErrorResults.exceptionOrNull(result);
    }
}
