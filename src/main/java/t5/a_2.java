package t5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: the obfuscated CoroutineSingletons; COROUTINE_SUSPENDED is the library's marker. */
public final class a_2 {
    /**
     * The same object the library returns, so compare against it by identity.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
