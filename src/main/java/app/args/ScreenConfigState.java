package app.args;

import app.config.state.ConfigState;

import app.mirazo.Loading;

/**
 * A ConfigState keyed by a MiraZo id that adds nothing of its own.
 */
public final class ScreenConfigState extends ConfigState {
    public ScreenConfigState(Loading id) {
        super(id);
    }
}
