package callbacks;

/**
 * What the appearance editor (AppearanceSettingsEditorView) reports to its tab or wizard step.
 * Its rows report through the verbs of settings.AppearanceSettingsActions: refresh = time font,
 * stop = hours colour, load = minutes colour, save = separator colour, show = marker colour,
 * hide = seconds colour, clear = time zone font, sync = time zone colour, apply = date font,
 * reset = date colour, onSwitchChanged = hours bold.
 */
public interface AppearanceSettingsCallbacks extends settings.AppearanceSettingsActions {
    void onTimeFontClick();

    void onTimeZoneFontClick();

    void onDateFontClick();

    void onHoursColorClick();

    void onMinutesColorClick();

    void onTimeSeparatorColorClick();

    void onMarkerColorClick();

    void onSecondsColorClick();

    void onTimeZoneColorClick();

    void onDateColorClick();

    void onToggleChanged(boolean enabled);

    @Override
    default void refresh() {
        onTimeFontClick();
    }

    @Override
    default void stop() {
        onHoursColorClick();
    }

    @Override
    default void load() {
        onMinutesColorClick();
    }

    @Override
    default void save() {
        onTimeSeparatorColorClick();
    }

    @Override
    default void show() {
        onMarkerColorClick();
    }

    @Override
    default void hide() {
        onSecondsColorClick();
    }

    @Override
    default void clear() {
        onTimeZoneFontClick();
    }

    @Override
    default void sync() {
        onTimeZoneColorClick();
    }

    @Override
    default void apply() {
        onDateFontClick();
    }

    @Override
    default void reset() {
        onDateColorClick();
    }

    @Override
    default void onSwitchChanged(boolean isChecked) {
        onToggleChanged(isChecked);
    }
}
