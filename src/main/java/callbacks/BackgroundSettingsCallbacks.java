package callbacks;

import listeners.BackgroundTypeClickListener;
import listeners.PreferenceClickListener;

/**
 * What the background editor (BackgroundSettingsEditorView) reports to its tab or wizard step.
 * The type row reports onTransparentSelected / onColorSelected / onGradientSelected and the solid
 * colour row "open": those are the type and colour actions below.
 */
public interface BackgroundSettingsCallbacks extends BackgroundTypeClickListener, PreferenceClickListener, settings.OpenActions {
    void onSolidColorBackgroundSelected();

    void onGradientBackgroundSelected();

    void onTransparentBackgroundSelected();

    void onSolidColorClick();

    void onIntSettingChanged(int value);

    @Override
    default void onTransparentSelected() {
        onTransparentBackgroundSelected();
    }

    @Override
    default void onColorSelected() {
        onSolidColorBackgroundSelected();
    }

    @Override
    default void onGradientSelected() {
        onGradientBackgroundSelected();
    }

    @Override
    default void open() {
        onSolidColorClick();
    }
}
