/*
 * Empty marker extending Function; it declares no invoke method of its own.
 */
package app.functions;

import app.lang.Function;

public interface TypedFunction3 extends Function {
}
