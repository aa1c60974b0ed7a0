package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What the general editor (GeneralSettingsEditorView) reports to its tab or wizard step. Its rows
 * report through the verbs of settings.GeneralSettingsActions: the switches 1 to 5 are 24-hour,
 * leading zero, show date, show seconds, show separator; export = change time zone, flush = time
 * zone name, read = date format, update = marker position, write = alignment.
 */
public interface SettingsChangeCallback extends settings.GeneralSettingsActions {
    /** Leading zero. */
    void onToggleChanged(boolean enabled);

    /** 24-hour format. */
    void onFlagChanged(boolean enabled);

    /** Show date. */
    void onTertiaryFlagChanged(boolean enabled);

    /** Show seconds. */
    void onQuaternaryFlagChanged(boolean enabled);

    /** Show time separator. */
    void onQuinaryFlagChanged(boolean enabled);

    void onIxvaNixClick();

    void onTimeZoneNameClick();

    void onDateFormatClick();

    void onMarkerPositionClick();

    void onAlignmentClick();

    void setAdsView(NativeAd nativeAd);

    void showAdContainer();

    @Override
    default void onFirstSwitchChanged(boolean isChecked) {
        onFlagChanged(isChecked);
    }

    @Override
    default void onSecondSwitchChanged(boolean isChecked) {
        onToggleChanged(isChecked);
    }

    @Override
    default void onThirdSwitchChanged(boolean isChecked) {
        onTertiaryFlagChanged(isChecked);
    }

    @Override
    default void onFourthSwitchChanged(boolean isChecked) {
        onQuaternaryFlagChanged(isChecked);
    }

    @Override
    default void onFifthSwitchChanged(boolean isChecked) {
        onQuinaryFlagChanged(isChecked);
    }

    @Override
    default void export() {
        onIxvaNixClick();
    }

    @Override
    default void flush() {
        onTimeZoneNameClick();
    }

    @Override
    default void read() {
        onDateFormatClick();
    }

    @Override
    default void update() {
        onMarkerPositionClick();
    }

    @Override
    default void write() {
        onAlignmentClick();
    }
}
