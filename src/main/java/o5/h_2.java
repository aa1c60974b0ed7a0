package o5;

/** Adapter: kotlin.Result.exceptionOrNull under its R8 name a(result) (results.ErrorResults). */
public final class h_2 {
    private h_2() {
    }

    public static Throwable a(Object result) {
        // Pure delegation; the result is passed on untyped, as Object.
        return results.ErrorResults.exceptionOrNull(result);
    }
}
