package app.di;

import components.RetainedComponentApi;
import components.RetainedEntryPoint;
import generated.GeneratedComponentMarker;
import providers.InstanceProvider;
import providers.ScopedProvider;

/**
 * Retained-scope holder; the factory provider is wrapped once per holder so its ReferenceHolder is
 * shared within that scope.
 */
public final class ProviderHolder implements RetainedComponentApi, RetainedEntryPoint, GeneratedComponentMarker {
    public final AppComponent component;

    public final ProviderHolder self = this;

    public final InstanceProvider factoryProvider;

    public ProviderHolder(AppComponent component) {
        this.component = component;
        // The no-arg ServiceFactory has id 0, so this provider yields one cached ReferenceHolder.
        this.factoryProvider = ScopedProvider.of(new ServiceFactory());
    }
}
