package editorviews;

/** The general editor's callbacks, as the general wizard step names them (= callbacks.SettingsChangeCallback). */
public interface GeneralSettingsListener extends callbacks.SettingsChangeCallback {
}
