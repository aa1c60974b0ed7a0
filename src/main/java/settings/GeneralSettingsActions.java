package settings;

/** The general tab's preference actions and its five switches. */
public interface GeneralSettingsActions {
    void export();

    void flush();

    void read();

    void update();

    void write();

    /**
     * Each switch has its own callback, and isChecked carries the state it was just set to.
     */
    void onFirstSwitchChanged(boolean isChecked);

    void onSecondSwitchChanged(boolean isChecked);

    void onThirdSwitchChanged(boolean isChecked);

    void onFourthSwitchChanged(boolean isChecked);

    void onFifthSwitchChanged(boolean isChecked);
}
