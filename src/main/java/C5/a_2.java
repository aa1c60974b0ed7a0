package C5;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 with its obfuscated member a = invoke. */
public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        // Implementers provide only a; invoke runs the same code.
        return a();
    }
}
