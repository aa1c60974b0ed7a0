package app.lang;

/**
 * Adapter: the invented name of Kotlin's function marker type {@code kotlin.Function}; the
 * app.functions types extend it.
 */
public interface Function extends kotlin.Function<Object> {
}
