package runtime;

/** Adapter: kotlin.jvm.internal.Reflection: its factory (read and discarded after each property reference), kotlinClass. */
public final class ReflectionSupport {
    public static final Object factory = new Object();

    private ReflectionSupport() {}

    /** Reflection.getOrCreateKotlinClass. */
    public static kotlin.reflect.KClass kotlinClass(Class javaClass) {
        // Returns the raw KClass. ClassReferences.getKotlinClass gives the same class wrapped in a
        // KotlinClassRef.
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass);
    }
}
