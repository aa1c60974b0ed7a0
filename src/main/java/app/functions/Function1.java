/*
 * One-argument function type joining the Function marker with Kotlin's Function1.
 */
package app.functions;

import app.lang.Function;

public interface Function1 extends Function, kotlin.jvm.functions.Function1<Object, Object> {
    Object invoke(Object arg);
}
