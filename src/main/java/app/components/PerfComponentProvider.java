/*
 * Builds a PerformanceMonitor from seven providers that are supplied at construction. Each get
 * call queries all seven providers in the monitor's argument order: app, executor, transport, UI
 * executor, remote config, session config and session manager. It casts each result to the type
 * the monitor takes and returns a new monitor. A provider that returns the wrong type makes get
 * throw ClassCastException.
 */
package app.components;

import app.dagger.ValueFactory;
import app.di.ServiceFactory;
import app.firebaseapp.AppInstance;
import app.ads.tasks.Provider;
import app.perftransport.TransportManager;
import app.prefs.DefaultInstance;
import app.providers.DependencyProvider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfComponentProvider implements ValueFactory {
    public final DependencyProvider appProvider;
    public final DependencyProvider executorProvider;
    public final ServiceFactory remoteConfigProvider;
    public final ServiceFactory sessionConfigProvider;
    public final ServiceFactory sessionManagerProvider;
    public final DependencyProvider transportProvider;
    public final DependencyProvider uiExecutorProvider;

    /**
     * Argument order is not the order the fields are declared in: the four DependencyProviders
     * come first, then the three ServiceFactories.
     */
    public PerfComponentProvider(DependencyProvider appProvider, DependencyProvider executorProvider, DependencyProvider transportProvider, DependencyProvider uiExecutorProvider, ServiceFactory remoteConfigProvider, ServiceFactory sessionConfigProvider, ServiceFactory sessionManagerProvider) {
        this.appProvider = appProvider;
        this.executorProvider = executorProvider;
        this.transportProvider = transportProvider;
        this.uiExecutorProvider = uiExecutorProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.sessionConfigProvider = sessionConfigProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        return new PerformanceMonitor((AppInstance) this.appProvider.get(), (Provider) this.executorProvider.get(), (TransportManager) this.transportProvider.get(), (Provider) this.uiExecutorProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (DefaultInstance) this.sessionConfigProvider.get(), (SessionManager) this.sessionManagerProvider.get());
    }
}
