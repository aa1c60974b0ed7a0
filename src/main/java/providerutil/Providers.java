package providerutil;

import app.di.AppComponent;
import app.di.ProviderFactory;

import providers.InstanceProvider;
import providers.ScopedProvider;

/** Adapter: a scoped (DoubleCheck) provider for case caseId of the singleton table. */
public final class Providers {
    private Providers() {
    }

    public static InstanceProvider scoped(AppComponent component, int caseId) {
        // Each call to scoped returns a separate DoubleCheck, so case caseId is built once per
        // returned provider.
        return ScopedProvider.of(new ProviderFactory(component, caseId, 1));
    }
}
