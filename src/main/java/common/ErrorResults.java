package common;

/** Adapter: same members as results.ErrorResults (kotlin.ResultKt). */
public final class ErrorResults extends results.ErrorResults {
    /**
     * The private constructor leaves only the inherited static members to use.
     */
    private ErrorResults() {
    }
}
