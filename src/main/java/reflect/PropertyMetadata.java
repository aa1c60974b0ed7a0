package reflect;

/** Adapter: kotlin.reflect.KProperty (as reflection.PropertyInfo), a delegated property's metadata. */
public interface PropertyMetadata<V> extends reflection.PropertyInfo<V> {
}
