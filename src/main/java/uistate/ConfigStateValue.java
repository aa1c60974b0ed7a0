package uistate;

import app.config.state.ConfigState;

import app.mirazo.Resource;

/** A screen state holding a load state (the choose-time-zone screen's name; app.viewstate.ScreenState is one). */
public abstract class ConfigStateValue extends ConfigState {
    public ConfigStateValue(Resource resource) {
        // Subclasses must supply their initial load state.
        super(resource);
    }
}
