package editor;

/** The appearance editor's callbacks, as the appearance tab names them (= callbacks.AppearanceSettingsCallbacks). */
public interface AppearanceSettingsListener extends callbacks.AppearanceSettingsCallbacks {
}
