package callbacks;

/**
 * What the appearance editor (AppearanceSettingsEditorView) reports to its tab or wizard step.
 * Its rows report through the verbs of settings.AppearanceSettingsActions: refresh = time font,
 * stop = hours colour, load = minutes colour, save = separator colour, show = marker colour,
 * hide = seconds colour, clear = time zone font, sync = time zone colour, apply = date font,
 * reset = date colour, onSwitchChanged = hours bold. The tab implements the on*Click names, the
 * wizard step the open*Picker names they lead to.
 */
public interface AppearanceSettingsCallbacks extends settings.AppearanceSettingsActions {
    /**
     * Overriding an on*Click skips its open*Picker. The tab overrides the click; the wizard step
     * overrides the picker.
     */
    default void onTimeFontClick() {
        openTimeFontPicker();
    }

    default void onTimeZoneFontClick() {
        openTimeZoneFontPicker();
    }

    default void onDateFontClick() {
        openDateFontPicker();
    }

    default void onHoursColorClick() {
        openHoursColorPicker();
    }

    default void onMinutesColorClick() {
        openMinutesColorPicker();
    }

    default void onTimeSeparatorColorClick() {
        openTimeSeparatorColorPicker();
    }

    default void onMarkerColorClick() {
        openMarkerColorPicker();
    }

    default void onSecondsColorClick() {
        openSecondsColorPicker();
    }

    default void onTimeZoneColorClick() {
        openTimeZoneColorPicker();
    }

    default void onDateColorClick() {
        openDateColorPicker();
    }

    /**
     * The only abstract member, so every implementer must handle the hours-bold switch.
     */
    void onToggleChanged(boolean enabled);

    // The wizard step names the row actions open*Picker; the tab overrides the on*Click names.

    default void openTimeFontPicker() {
    }

    /**
     * Empty defaults: a row whose click and picker are both left alone does nothing when tapped.
     */
    default void openTimeZoneFontPicker() {
    }

    default void openDateFontPicker() {
    }

    default void openHoursColorPicker() {
    }

    default void openMinutesColorPicker() {
    }

    default void openTimeSeparatorColorPicker() {
    }

    default void openMarkerColorPicker() {
    }

    default void openSecondsColorPicker() {
    }

    default void openTimeZoneColorPicker() {
    }

    default void openDateColorPicker() {
    }

    /**
     * The editor fixes which verb each row sends. Changing the on*Click a verb calls sends that
     * row's tap to another setting.
     */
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

    /**
     * clear and apply lead to font rows, not colour rows like their neighbours.
     */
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

    /**
     * isChecked is passed on unchanged.
     */
    @Override
    default void onSwitchChanged(boolean isChecked) {
        onToggleChanged(isChecked);
    }
}
