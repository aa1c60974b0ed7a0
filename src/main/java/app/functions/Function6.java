/*
 * Six-argument function type joining the Function marker with Kotlin's Function6, all arguments
 * and the result typed as Object.
 */
package app.functions;

import app.lang.Function;

public interface Function6 extends Function, kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    Object invoke(Object arg, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5);
}
