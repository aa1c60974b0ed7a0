/*
 * Base for components that are initialized once. Construction increments the context's
 * componentCount, and initialize runs onInitialize, then marks the object ready unless that hook
 * returned true.
 */
package app.ads.tasks;

public abstract class Initializable extends ServiceHolder {
    public boolean initialized;

    public Initializable(AppContext appContext) {
        super(appContext);
        ((AppContext) context).componentCount++;
    }

    public final void checkInitialized() {
        if(!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    // Returns true when the subclass does not use the default initialization.
    public abstract boolean onInitialize();

    public final void initialize() {
        if(this.initialized) {
            throw new IllegalStateException("Can\'t initialize twice");
        }

        // A true return leaves initialized false, so checkInitialized still throws,
        // loginFailureCount is not incremented, and initialize may be called again.
        if(this.onInitialize()) {
            return;
        }

        ((AppContext) context).loginFailureCount.incrementAndGet();
        this.initialized = true;
    }
}
