package app.functions;

/** Adapter: kotlin.jvm.functions.Function1. */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
