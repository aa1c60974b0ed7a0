package J2;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.ui.ObserverDetacher;
import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

/**
 * The fragments' two property delegates (R8 merged them into one class; their code stands in the
 * merged library class app/holder/ViewBindingProperty.kt, kinds 2 and the getValue of kind 3):
 *  - kind 2, new e_2(fragment, bind): the view binding, made from the fragment's view on the first
 *    read (n = getValue, main thread only, not after the view is destroyed) and dropped when the
 *    view is destroyed (app.ui.ObserverDetacher);
 *  - kind 3, new e_2(3, argsClass, argumentsProducer): the navigation arguments (NavArgsLazy),
 *    argsClass.fromBundle(arguments), read once.
 */
public final class e_2 implements Lazy<Object> {
    /**
     * Shared by every instance, so each argument class's fromBundle is looked up by reflection
     * only once.
     */
    private static final Map<KClass<?>, Method> FROM_BUNDLE = new HashMap<>();

    public final int kind;
    private final Object first;
    private final Object second;
    private final ObserverDetacher detacher;
    /** The cached binding (kind 2) or arguments (kind 3). */
    public Object binding;

    public e_2(Fragment fragment, Function1<View, ?> bind) {
        this.kind = 2;
        this.first = fragment;
        this.second = bind;
        this.detacher = new ObserverDetacher(this);
    }

    public e_2(int kind, KClass<?> argsClass, Function0<Bundle> argumentsProducer) {
        this.kind = kind;
        this.first = argsClass;
        this.second = argumentsProducer;
        this.detacher = null;
    }

    /** The view binding of the fragment (kind 2). */
    public Object n(Object thisRef, KProperty<?> property) {
        // A cached binding is returned on any thread; the main-thread rule applies only to
        // creating one.
        Object cached = binding;
        if (cached != null) {
            return cached;
        }
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("This must be called from the main thread only!");
        }
        Fragment fragment = (Fragment) first;
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        Lifecycle lifecycle = owner.getLifecycle();
        // DESTROYED is the only state below INITIALIZED, so only a destroyed view is refused.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // Registered before the binding is made, and again after each drop, so every new view is
        // covered.
        lifecycle.addObserver(detacher);
        @SuppressWarnings("unchecked")
        Object created = ((Function1<View, ?>) second).invoke(fragment.requireView());
        binding = created;
        return created;
    }

    /** The navigation arguments (kind 3). */
    @Override
    public Object getValue() {
        Object args = binding;
        if (args == null) {
            KClass<?> argsClass = (KClass<?>) first;
            @SuppressWarnings("unchecked")
            Bundle bundle = ((Function0<Bundle>) second).invoke();
            try {
                Method method = FROM_BUNDLE.get(argsClass);
                if (method == null) {
                    method = JvmClassMappingKt.getJavaClass(argsClass).getMethod("fromBundle", Bundle.class);
                    FROM_BUNDLE.put(argsClass, method);
                }
                // fromBundle is static, hence the null receiver; a null bundle is passed through
                // as it is.
                args = method.invoke(null, bundle);
            } catch (ReflectiveOperationException e) {
                // Failures in the lookup, and those thrown inside fromBundle, surface as
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            binding = args;
        }
        return args;
    }

    @Override
    public boolean isInitialized() {
        // A null result from fromBundle leaves this false, and the next read calls it again.
        return binding != null;
    }
}
