package reflection;

/** Adapter: kotlin.reflect.KProperty (the type of the static delegated-property arrays; = J5.d_2). */
public interface PropertyInfo<V> extends J5.d_2<V> {
}
