package app.args;

import app.config.state.ConfigState;

import app.mirazo.MiraZo;

/**
 * A ConfigState keyed by a MiraZo id that adds nothing of its own.
 */
public final class ScreenConfigState extends ConfigState {
    public ScreenConfigState(MiraZo id) {
        super(id);
    }
}
