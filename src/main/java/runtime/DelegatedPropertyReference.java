/*
 * Describes a property by owner class, name and JVM signature, and is typed as PropertyInfo so it
 * can go into the property arrays.
 */
package runtime;

/** Adapter: kotlin.jvm.internal.PropertyReference1Impl (a delegated property reference; = D5.m_2). */
public class DelegatedPropertyReference extends D5.m_2 implements reflection.PropertyInfo {
    public DelegatedPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    /**
     * Passes flags on to the superclass unchanged.
     */
    public DelegatedPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
