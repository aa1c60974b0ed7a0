/*
 * Looks up the Kotlin KClass for a Java class and wraps it in the KotlinClassRef that callers
 * take.
 */
package runtime;

import kotlin.jvm.internal.Reflection;

/** Adapter: kotlin.jvm.internal.Reflection; getKotlinClass = getOrCreateKotlinClass. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static KotlinClassRef getKotlinClass(Class<?> javaClass) {
        return new KotlinClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
