/*
 * Empty marker extending Function; implementers get no invoke signature from here.
 */
package app.functions;

import app.lang.Function;

public interface TypedFunction14 extends Function {
}
