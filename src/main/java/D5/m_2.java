/*
 * A PropertyReference1Impl that also declares KProperty. It is built from the owner class, the
 * property name and the getter signature, with flags either given or zero.
 */
package D5;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/** Adapter: the obfuscated name of kotlin.jvm.internal.PropertyReference1Impl (delegated property reference). */
public class m_2 extends PropertyReference1Impl implements KProperty {
    public m_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    /**
     * Same as the four-argument form with flags fixed at zero.
     */
    public m_2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
