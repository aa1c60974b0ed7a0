/*
 * Gathers three library calls under short names. One is a state check that throws when the
 * condition is false. Another adds a back-press callback tied to a lifecycle owner. The third
 * gives the Java class of a Kotlin class.
 */
package E1;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import dagger.hilt.internal.Preconditions;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Adapter for R8-merged library statics: c = Preconditions.checkState(condition, message),
 * a = OnBackPressedDispatcher.addCallback(owner, onBackPressed), j = KClass.java.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(boolean condition, String message) {
        Preconditions.checkState(condition, message);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static OnBackPressedCallback a(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, Function1 onBackPressed) {
        // The true argument makes the callback enabled from the start. Because it is tied to the
        // owner, the dispatcher drops it once the owner is destroyed.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true, onBackPressed);
    }

    @SuppressWarnings("rawtypes")
    public static Class j(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
