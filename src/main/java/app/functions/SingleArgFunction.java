package app.functions;

/** Adapter: kotlin.jvm.functions.Function1 (raw, as the function references that implement it). */
@SuppressWarnings("rawtypes")
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
