package callbacks;

import listeners.BackgroundTypeClickListener;
import listeners.PreferenceClickListener;

import sk.quarofen.worldclock.base.data.GradientDirection;

/**
 * What the background editor (BackgroundSettingsEditorView) reports to its tab or wizard step.
 * The type row reports onTransparentSelected / onColorSelected / onGradientSelected and the solid
 * colour row "open": those are the type and colour actions below. The tab implements the on*
 * names, the wizard step the names they lead to (select*, open*Picker, setGradient*, setBackgroundStyle).
 */
public interface BackgroundSettingsCallbacks extends BackgroundTypeClickListener, PreferenceClickListener, settings.OpenActions {
    default void onSolidColorBackgroundSelected() {
        selectSolidBackground();
    }

    default void onGradientBackgroundSelected() {
        selectGradientBackground();
    }

    default void onTransparentBackgroundSelected() {
        selectTransparentBackground();
    }

    default void onSolidColorClick() {
        openSolidColorPicker();
    }

    /**
     * The value goes straight to setBackgroundStyle; no range is checked here.
     */
    default void onIntSettingChanged(int value) {
        setBackgroundStyle(value);
    }

    @Override
    default void onGradientColor1Click() {
        openGradientColor1Picker();
    }

    @Override
    default void onGradientColor2Click() {
        openGradientColor2Picker();
    }

    /**
     * The direction is passed on unchanged, including null.
     */
    @Override
    default void onGradientDirectionChanged(GradientDirection gradientDirection) {
        setGradientType(gradientDirection);
    }

    /**
     * The positions keep their order and are not clamped here.
     */
    @Override
    default void onMarginsChanged(float position1, float position2) {
        setGradientCenter(position1, position2);
    }

    // The wizard step names the actions as below; the tab overrides the on* names.
    default void selectSolidBackground() {
    }

    /**
     * Empty defaults: an implementer that overrides neither the on* name nor this one ignores the
     * action.
     */
    default void selectGradientBackground() {
    }

    default void selectTransparentBackground() {
    }

    default void openSolidColorPicker() {
    }

    default void openGradientColor1Picker() {
    }

    default void openGradientColor2Picker() {
    }

    default void setGradientType(GradientDirection type) {
    }

    default void setGradientCenter(float position1, float position2) {
    }

    /** The opacity. */
    default void setBackgroundStyle(int style) {
    }

    /**
     * The type row's three choices each lead to exactly one select* action through the on* names.
     */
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

    /**
     * open is the solid colour row only; the gradient colours arrive through their own overrides.
     */
    @Override
    default void open() {
        onSolidColorClick();
    }
}
