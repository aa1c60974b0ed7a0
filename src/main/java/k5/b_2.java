package k5;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Adapter: Hilt's GeneratedComponentManager for the app's Hilt_ classes, whose generatedComponent()
 * is named f().
 */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object f();

    @Override
    default Object generatedComponent() {
        // Implementers only supply f(); generatedComponent() forwards to it.
        return f();
    }
}
