package app.functions;

/** Adapter: kotlin.jvm.functions.Function2. */
@SuppressWarnings("rawtypes")
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
