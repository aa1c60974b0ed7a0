/*
 * Empty marker extending Function, adding no methods of its own at all.
 */
package app.functions;

import app.lang.Function;

public interface TypedFunction4 extends Function {
}
