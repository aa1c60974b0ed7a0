/*
 * Discovers component initializers listed in a metadata bundle and creates each one once, building
 * its dependencies first. discoverAndInitialize keeps the bundle keys whose value equals the
 * startup marker string and whose class implements ComponentInitializer, then calls initialize for
 * each. initialize caches results in mInitialized and uses a per-pass set of classes in progress
 * to detect cycles. One process-wide instance is obtained through getInstance.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.startup.ViewModelFactoryHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupInitializer {
    public static final Object LOCK = new Object();
    /**
     * volatile lets the double-checked lock in getInstance publish a fully constructed instance to
     * other threads.
     */
    public static volatile StartupInitializer sInstance;
    public final Context mAppContext;
    public final HashSet mDiscovered;
    public final HashMap mInitialized;

    public StartupInitializer(Context context) {
        this.mAppContext = context.getApplicationContext();
        this.mDiscovered = new HashSet();
        this.mInitialized = new HashMap();
    }

    /**
     * The context only matters on the first call; later calls return the existing instance
     * whatever context they pass.
     */
    public static StartupInitializer getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new StartupInitializer(context);
                }
            }
        }
        return sInstance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.mAppContext.getString(StartupResources.androidx_startup);
        if (bundle != null) {
            try {
                // A single in-progress set is shared by every discovered class in this pass.
                HashSet hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Keys with any other value, or with no string value, are skipped.
                    if (string.equals(bundle.getString(str, null))) {
                        Class<?> cls = Class.forName(str);
                        if (ComponentInitializer.class.isAssignableFrom(cls)) {
                            this.mDiscovered.add(cls);
                        }
                    }
                }
                Iterator it = this.mDiscovered.iterator();
                while (it.hasNext()) {
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                // Discovery stops at the first class that cannot be loaded, wrapped as a
                // StartupException.
                throw new StartupException(e);
            }
        }
    }

    public final Object initialize(Class cls, HashSet set) {
        Object obj;
        HashMap hashMap = this.mInitialized;
        boolean isTraceEnabled = ViewModelFactoryHelper.isTraceEnabled();
        try {
            if (isTraceEnabled) {
                Trace.beginSection(ViewModelFactoryHelper.buildSectionName(cls.getSimpleName()));
            }
            // A class found here is still being built further up the recursion. For example, if A
            // depends on B and B on A, initializing A adds A, recursing into B adds B, and B's
            // dependency A then hits this check.
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                set.add(cls);
                try {
                    ComponentInitializer componentInitializer = (ComponentInitializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List dependencies = componentInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator it = dependencies.iterator();
                        while (it.hasNext()) {
                            Class cls2 = (Class) it.next();
                            if (!hashMap.containsKey(cls2)) {
                                initialize(cls2, set);
                            }
                        }
                    }
                    obj = componentInitializer.create(this.mAppContext);
                    set.remove(cls);
                    hashMap.put(cls, obj);
                } catch (Throwable th) {
                    // Any failure, including a cycle error from a nested call, is wrapped again in
                    // a StartupException at each level it passes through.
                    throw new StartupException(th);
                }
            } else {
                // Already created components come from the cache without their initializer running
                // again.
                obj = hashMap.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }
}
