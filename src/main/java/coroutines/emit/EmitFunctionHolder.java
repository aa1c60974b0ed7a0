/*
 * Holds one shared reference to FlowCollector.emit as a three-argument function, set once at class
 * load.
 */
package coroutines.emit;

import kotlin.jvm.functions.Function3;

public abstract class EmitFunctionHolder {
    public static final Function3 emitFunction;

    static {
        EmitFunctionReference reference = EmitFunctionReference.INSTANCE;
        D5.u_2.b(3, reference);
        emitFunction = reference;
    }
}
