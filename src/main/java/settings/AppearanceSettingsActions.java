package settings;

/**
 * The appearance tab's preference actions (its interface was not in the first commit), one per
 * row the app/ui/actions coroutines run: timeFont = refresh, hoursColor = stop, minutesColor =
 * load, separatorColor = save, markerColor = show, secondsColor = hide, timeZoneFont = clear,
 * timeZoneColor = sync, dateFont = apply, dateColor = reset, hoursBold = onSwitchChanged.
 */
public interface AppearanceSettingsActions {
    void apply();

    void clear();

    void hide();

    void load();

    void refresh();

    void reset();

    void save();

    void show();

    void stop();

    void sync();

    /**
     * The only action that takes an argument: isChecked is the new state of the hours-bold switch.
     */
    void onSwitchChanged(boolean isChecked);
}
