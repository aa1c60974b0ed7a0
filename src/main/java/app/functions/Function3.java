package app.functions;

import app.lang.Function;

/**
 * Function type taking three arguments and returning an Object.
 */
public interface Function3 extends Function {
    Object invoke(Object arg, Object arg1, Object arg2);
}
