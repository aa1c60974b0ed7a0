/*
 * A KProperty made from a receiver, an owner class, a property name, a JVM getter signature and
 * flags, all handed unchanged to its superclass.
 */
package D5;
import kotlin.reflect.KProperty;

/** Adapter: kotlin.jvm.internal.MutablePropertyReference1Impl (via D5.c_2), usable in KProperty arrays. */
public class k_2 extends c_2 implements KProperty {
    public k_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
