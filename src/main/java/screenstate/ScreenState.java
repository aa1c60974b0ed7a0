package screenstate;

import app.mirazo.Resource;

/**
 * A screen state holding a load state, which the configuration picker reads as loadState (the
 * same value as state); app.viewstate.ScreenState is one.
 */
public abstract class ScreenState extends uistate.ConfigStateValue {
    public final Resource loadState;

    public ScreenState(Resource resource) {
        super(resource);
        // loadState is the same instance handed to the superclass constructor.
        this.loadState = resource;
    }
}
