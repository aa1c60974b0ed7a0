package J5;

/** Adapter: kotlin.reflect.KProperty (the type of the static delegated-property arrays). */
public interface d_2<V> extends kotlin.reflect.KProperty<V> {
}
