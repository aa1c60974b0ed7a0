package app.settings;

import app.config.state.ConfigState;

import app.mirazo.ScreenTracker;

/**
 * Adds no behaviour beyond ConfigState; it only fixes the constructor to take a ScreenTracker.
 */
public final class SettingsWizardAdapter extends ConfigState {
    public SettingsWizardAdapter(ScreenTracker screenTracker) {
        super(screenTracker);
    }
}
