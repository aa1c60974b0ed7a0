/*
 * ConfigState subclass that only passes the given Resource to its constructor.
 */
package app.settings;

import app.config.state.ConfigState;

import app.mirazo.Resource;

public final class SettingsWizardAdapter extends ConfigState {
    public SettingsWizardAdapter(Resource screenTracker) {
        super(screenTracker);
    }
}
