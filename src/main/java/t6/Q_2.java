/*
 * Routes each proxy call to a service made by retrofit.create for the method's declaring
 * interface; services are cached per interface, so later calls reuse them.
 */
package t6;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import d2.o_2;

/** Adapter: Retrofit's service proxy handler: each call goes to the service Retrofit.create makes for the method's interface. */
public final class Q_2 implements InvocationHandler {
    private final o_2 retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public Q_2(o_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // computeIfAbsent creates each interface's service at most once, even under concurrent
        // calls.
        Object service = services.computeIfAbsent(method.getDeclaringClass(), type -> retrofit.retrofit.create(type));
        try {
            return method.invoke(service, args);
        } catch (InvocationTargetException e) {
            // Rethrows the service's own exception instead of reflection's wrapper.
            throw e.getCause();
        }
    }
}
