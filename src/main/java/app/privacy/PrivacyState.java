package app.privacy;

import viewmodel.DefaultState;

/**
 * The About screen's state (PlayStoreLinkHandler): whether the consent SDK requires the privacy
 * options entry point, which shows the "privacy settings" row.
 */
public class PrivacyState implements DefaultState {
    /**
     * Fixed at construction; a change in the requirement needs a new state object.
     */
    public final boolean privacyOptionsRequired;

    public PrivacyState(boolean privacyOptionsRequired) {
        this.privacyOptionsRequired = privacyOptionsRequired;
    }
}
