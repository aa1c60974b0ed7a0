/*
 * Two-argument function type joining the Function marker with Kotlin's Function2.
 */
package app.functions;

import app.lang.Function;

public interface Function2 extends Function, kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object invoke(Object arg, Object arg1);
}
