/*
 * Closes a resource after a block has run, so that a failure from the block outranks a failure
 * from close.
 */
package closeables;

/** Adapter: kotlin's closeFinally (close, keeping the first failure and suppressing the second). */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        // A null resource is a no-op.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            // With no earlier failure, the close failure is rethrown as is, even if it is a
            // checked exception.
            if (cause == null) {
                sneakyThrow(closeFailure);
            }
            // Otherwise the close failure is added as suppressed to cause, and nothing is thrown
            // here.
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
