/*
 * An unchecked Error carrying a message, a cause or both; catch blocks for Exception do not catch
 * it.
 */
package app.error;

public final class AppError extends Error {
    public AppError(String message) {
        super(message);
    }

    public AppError(String message, Throwable cause) {
        super(message, cause);
    }

    public AppError(Throwable cause) {
        super(cause);
    }
}
