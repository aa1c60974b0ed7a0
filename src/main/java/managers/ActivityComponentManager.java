/*
 * Gives the application-level generated component through GeneratedComponentManager by holding one
 * ApplicationComponentManager built from the supplier; each call to generatedComponent goes to
 * that manager.
 */
package managers;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

/** Adapter: Hilt's ApplicationComponentManager (a final class, so this delegates to it). */
public final class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager manager;

    /**
     * The supplier is handed to the wrapped manager, which builds the component from it.
     */
    public ActivityComponentManager(ComponentSupplier supplier) {
        this.manager = new ApplicationComponentManager(supplier);
    }

    @Override
    public Object generatedComponent() {
        return manager.generatedComponent();
    }
}
