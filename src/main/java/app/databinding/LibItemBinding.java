/*
 * Holds the five row views of the About actions card. Each alias field points to the same view
 * object as its source field, so a listener set through either name lands on the same row.
 */
package app.databinding;

import sk.quarofen.worldclock.config.view.PreferenceClickView;

/**
 * Binding of the About screen's actions card (include_about_actions). The rows have two names
 * each in the code: openSourceLicenses = usedLibraries, otherApps = developerPage, privacySettings
 * = consentForm = aboutPrivacySettings, rateApp = playStore, and privacyPolicy.
 */
public final class LibItemBinding {
    public final PreferenceClickView openSourceLicenses;
    public final PreferenceClickView otherApps;
    public final PreferenceClickView privacyPolicy;
    public final PreferenceClickView privacySettings;
    public final PreferenceClickView rateApp;
    public final PreferenceClickView usedLibraries;
    public final PreferenceClickView developerPage;
    public final PreferenceClickView consentForm;
    public final PreferenceClickView playStore;
    public final PreferenceClickView aboutPrivacySettings;

    /**
     * Only five views come in. The last five assignments copy references and create no views.
     * privacySettings fills both consentForm and aboutPrivacySettings, so those three names all
     * reach one view.
     */
    public LibItemBinding(PreferenceClickView openSourceLicenses, PreferenceClickView otherApps, PreferenceClickView privacyPolicy, PreferenceClickView privacySettings, PreferenceClickView rateApp) {
        this.openSourceLicenses = openSourceLicenses;
        this.otherApps = otherApps;
        this.privacyPolicy = privacyPolicy;
        this.privacySettings = privacySettings;
        this.rateApp = rateApp;
        this.usedLibraries = openSourceLicenses;
        this.developerPage = otherApps;
        this.consentForm = privacySettings;
        this.playStore = rateApp;
        this.aboutPrivacySettings = privacySettings;
    }
}
