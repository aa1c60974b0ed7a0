package app.config.state;

import app.mirazo.Resource;

/** The concrete view state of a ConfigStateHolder: Loading or Success(value). */
public final class InitialConfigState extends ConfigState {
    /**
     * Holds the Loading or Success resource unchanged. All behaviour comes from ConfigState.
     */
    public InitialConfigState(Resource resource) {
        super(resource);
    }
}
