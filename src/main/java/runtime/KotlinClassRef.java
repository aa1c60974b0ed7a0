package runtime;

import kotlin.reflect.KClass;

/** Adapter: a kotlin.reflect.KClass as ClassReferences.getKotlinClass gives it (viewmodel.ViewModelDelegate takes it). */
public final class KotlinClassRef {
    /**
     * Set once by the constructor, with no null check made here.
     */
    public final KClass<?> kClass;

    public KotlinClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }
}
