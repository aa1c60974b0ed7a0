package o5;

/** Adapter: kotlin.Lazy under the name the decompiled code casts to. */
public interface c_2<T> extends kotlin.Lazy<T> {
}
