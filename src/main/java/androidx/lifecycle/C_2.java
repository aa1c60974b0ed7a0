/*
 * Decides for each class whether its events go through constructors of separate adapter classes
 * (result 2) or not (result 1), caching the answer in a and the constructor lists in b. b first
 * looks for a class in the same package named after klass with the "_LifecycleAdapter" suffix.
 * Failing that, a class with J_2-annotated methods stays at 1, and any other class merges the
 * adapter lists of its y_2 superclass and interfaces, calling b on each. A 2 is stored in a only
 * after an entry for the same class was put in b, and the merge steps rely on that.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class C_2 {

    /**
     * Result cache keyed by class; every computed result is stored here, the early returns
     * included.
     */
    public static final HashMap a = new HashMap<>();
    /**
     * Adapter constructor lists keyed by class, present for each class whose result is 2.
     */
    public static final HashMap b = new HashMap<>();

    /**
     * Returns 2 when adapter constructors were found for the class (cached in b), else 1.
     */
    public static int b(Class klass) {

        final HashMap callbackCache = C_2.a;
        Integer observerInfo = (Integer) callbackCache.get(klass);
        if (observerInfo != null) {
            return observerInfo;
        }
		// Anonymous and local classes have no canonical name, so they skip the lookup and are
		// recorded as 1.
		final String className = klass.getCanonicalName();
		int i = 1;
		if (className != null) {
			List invokeNotEvents = null;
			Constructor constructor;
			try {
				final Package aPackage = klass.getPackage();
				final String adapterCanonicalName = klass.getCanonicalName();
				final String packageName;
				// A class with no package object, or an empty package name, keeps its whole
				// canonical name as the adapter name and gets no package prefix.
				if (aPackage != null) {
					packageName = aPackage.getName();
				} else {
					packageName = "";
				}
				Intrinsics.checkNotNull(packageName);

				String adapterName = adapterCanonicalName;
				if (packageName.length() != 0) {
					Intrinsics.checkNotNull(adapterName);
					// For canonical name com.x.Outer.Inner in package com.x, this drops the first
					// 6 characters (the package plus its dot), leaving Outer.Inner.
					adapterName = adapterName.substring(packageName.length() + 1);
					Intrinsics.d("substring(...)", adapterName);
				}
				Intrinsics.checkNotNull(adapterName);
				// Generated adapter: nested class names joined with '_'
				final String adapterTag = L5.p_2.J(adapterName, ".", "_").concat("_LifecycleAdapter");

				final String tag = packageName.length() == 0 ? adapterTag : packageName + "." + adapterTag;
				// The adapter must declare a constructor taking exactly klass; if the class exists
				// without one, the NoSuchMethodException below is rethrown as a RuntimeException.
				final Constructor generateInfoFunc = Class.forName(tag).getDeclaredConstructor(klass);
				if (!generateInfoFunc.isAccessible()) {
					// Lets a non-public adapter constructor be called later through reflection.
					generateInfoFunc.setAccessible(true);
				}
				constructor = generateInfoFunc;
			} catch (ClassNotFoundException e) {
				// No adapter class means falling back to a scan of the class's own methods.
				constructor = null;
			} catch (NoSuchMethodException e) {
				throw new RuntimeException(e);
			}
			final HashMap eventsCache = C_2.b;
			if (constructor != null) {
				eventsCache.put(klass, z1.f_2.u(constructor));
				i = 2;
			} else {
				final d_2 classesInfo = d_2.c;
				final HashMap hasLifecycleMethodsCache = classesInfo.b;
				final Boolean cachedHasMethods = (Boolean) hasLifecycleMethodsCache.get(klass);
				boolean hasLifecycleMethods;
				if (cachedHasMethods == null) {
					Method[] declaredMethods;
					try {
						declaredMethods = klass.getDeclaredMethods();
					} catch (NoClassDefFoundError e) {
						throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
								e);
					}
					final int length = declaredMethods.length;
					int index = 0;
					while (true) {
						if (index >= length) {
							// The negative scan result is cached, so this class's methods are not
							// scanned again.
							hasLifecycleMethodsCache.put(klass, Boolean.FALSE);
							hasLifecycleMethods = false;
							break;
						}
						if ((J_2) declaredMethods[index].getAnnotation(J_2.class) != null) {
							// At the first annotated method, the whole method array goes to
							// classesInfo.a and the scan stops; the class's result then stays 1.
							classesInfo.a(klass, declaredMethods);
							hasLifecycleMethods = true;
							break;
						}
						index++;
					}
				} else {
					hasLifecycleMethods = cachedHasMethods;
				}
				if (!hasLifecycleMethods) {
					final Class superclass = klass.getSuperclass();
					// Only a y_2 superclass contributes, and its own result is computed first by
					// recursion.
					if (superclass != null && y_2.class.isAssignableFrom(superclass)) {
						Intrinsics.checkNotNull(superclass);
						// If any y_2 supertype resolves to 1, klass is cached and returned as 1 at
						// once.
						if (b(superclass) == 1) {
							callbackCache.put(klass, i);
							return i;
						}
						final Object superAdapters = eventsCache.get(superclass);
						Intrinsics.checkNotNull(superAdapters);
						// Copies the superclass list, so appending interface adapters never
						// changes the list cached for the superclass.
						invokeNotEvents = new ArrayList<>((Collection) superAdapters);
					}
					final D5.a_2 interfaces = D5.u_2.d(klass.getInterfaces());
					while (interfaces.hasNext()) {
						final Class intrface = (Class) interfaces.next();
						if (intrface == null || !y_2.class.isAssignableFrom(intrface)) {
							continue;
						}
						Intrinsics.checkNotNull(intrface);
						if (b(intrface) == 1) {
							callbackCache.put(klass, i);
							return i;
						}
						if (invokeNotEvents == null) {
							invokeNotEvents = new ArrayList<>();
						}
						final Object interfaceAdapters = eventsCache.get(intrface);
						Intrinsics.checkNotNull(interfaceAdapters);
						// Interface adapters are appended after the superclass ones, with no check
						// for duplicates.
						invokeNotEvents.addAll((Collection) interfaceAdapters);
					}
					// A class with no annotated methods and no y_2 supertypes leaves the list null
					// and ends as 1.
					if (invokeNotEvents != null) {
						eventsCache.put(klass, invokeNotEvents);
						i = 2;
					}
				}
			}
		}
        callbackCache.put(klass, i);
        return i;
    }

    public static void a(Constructor constructor, y_2 observer) {
        try {
            final Object newInstance = constructor.newInstance(observer);
			Intrinsics.checkNotNull(newInstance);
			// The new instance never has the expected adapter type
			throw new ClassCastException();
        } catch (IllegalAccessException e) {
            // Reflective failures while building the adapter are rethrown unchecked, with the
            // original as the cause.
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
