/*
 * Three-argument function type joining the Function marker with Kotlin's Function3.
 */
package app.functions;

import app.lang.Function;

public interface Function3 extends Function, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    Object invoke(Object arg, Object arg1, Object arg2);
}
