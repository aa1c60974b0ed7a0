package app.lang;

/** Adapter: kotlin.Result.exceptionOrNull as a static helper. */
public final class Result {
    private Result() {
    }

    /**
     * Java cannot name the inline Result type, so the value arrives as Object.
     */
    public static Throwable exceptionOrNull(Object result) {
        return results.ErrorResults.exceptionOrNull(result);
    }
}
