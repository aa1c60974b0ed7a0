/*
 * Provides the retained-lifecycle object and three process-wide singletons, chosen by providerId;
 * only the lifecycle case constructs a new object per call.
 */
package app.di;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;
import nullness.NullChecks;
import app.prefs.DefaultInstance;
import providers.InstanceProvider;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ServiceFactory implements InstanceProvider {
    public final int providerId;

    public ServiceFactory() {
        providerId = 0;
    }

    public ServiceFactory(Object module, int providerId) {
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        // 0 is the id set by the no-argument constructor, and ids 1 and 2 pick their own cases.
        // Every other value, including negatives, returns the SessionManager.
        switch (providerId) {
            case 0:
                return new RetainedLifecycleImpl();
            case 1: {
                DefaultInstance instance = DefaultInstance.getInstance();
                NullChecks.checkNotNull(instance);
                return instance;
            }
            case 2: {
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                NullChecks.checkNotNull(instance);
                return instance;
            }
            default: {
                SessionManager instance = SessionManager.getInstance();
                NullChecks.checkNotNull(instance);
                return instance;
            }
        }
    }
}
