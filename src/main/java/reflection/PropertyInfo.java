package reflection;
import kotlin.reflect.KProperty;

/** Adapter: kotlin.reflect.KProperty (the type of the static delegated-property arrays). */
public interface PropertyInfo<V> extends KProperty<V> {
}
