/*
 * Zero-argument function type joining the Function marker with Kotlin's Function0.
 */
package app.functions;

import app.lang.Function;

public interface Function0 extends Function, kotlin.jvm.functions.Function0<Object> {
    Object invoke();
}
