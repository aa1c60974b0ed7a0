package D5;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Adapter: kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass). */
public final class s_2 {
    /** Reflection's factory, which the code only null-checks (`s_2.a.getClass()`). */
    public static final Object a = new Object();

    private s_2() {
    }

    /**
     * The same Java class gives equal KClass values.
     */
    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
