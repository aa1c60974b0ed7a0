package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * What the general editor (GeneralSettingsEditorView) reports to its tab or wizard step. Its rows
 * report through the verbs of settings.GeneralSettingsActions: the switches 1 to 5 are 24-hour,
 * leading zero, show date, show seconds, show separator; export = change time zone, flush = time
 * zone name, read = date format, update = marker position, write = alignment. The tab implements the
 * on* names, the wizard step the names they lead to (setShow*, show*Dialog, openIxvaNix, showNativeAd).
 */
public interface SettingsChangeCallback extends settings.GeneralSettingsActions {
    /** Leading zero. */
    void onToggleChanged(boolean enabled);

    /** 24-hour format. */
    void onFlagChanged(boolean enabled);

    /** Show date. */
    default void onTertiaryFlagChanged(boolean enabled) {
        // Only show date and show seconds have defaults; the other three switches are abstract.
        setShowDate(enabled);
    }

    /** Show seconds. */
    default void onQuaternaryFlagChanged(boolean enabled) {
        setShowSeconds(enabled);
    }

    /** Show time separator. */
    void onQuinaryFlagChanged(boolean enabled);

    /**
     * Each on*Click default opens its dialog; a tab that overrides it replaces that step.
     */
    default void onIxvaNixClick() {
        openIxvaNix();
    }

    default void onTimeZoneNameClick() {
        showTimeZoneNameDialog();
    }

    default void onDateFormatClick() {
        showDateFormatDialog();
    }

    default void onMarkerPositionClick() {
        showTimeMarkerDialog();
    }

    default void onAlignmentClick() {
        showAlignmentDialog();
    }

    /**
     * None of the verb overrides below lead to these two ad methods.
     */
    default void setAdsView(NativeAd nativeAd) {
        showNativeAd(nativeAd);
    }

    default void showAdContainer() {
        showProgress();
    }

    // The wizard step names these actions as below; the tab overrides the names above.
    default void setShowDate(boolean showDate) {
    }

    default void setShowSeconds(boolean showSeconds) {
    }

    default void openIxvaNix() {
    }

    default void showTimeZoneNameDialog() {
    }

    default void showDateFormatDialog() {
    }

    default void showTimeMarkerDialog() {
    }

    default void showAlignmentDialog() {
    }

    default void showNativeAd(NativeAd nativeAd) {
    }

    /** The ad card is about to show an ad. */
    default void showProgress() {
    }

    /**
     * The first switch (24-hour) goes to onFlagChanged and the second (leading zero) to
     * onToggleChanged; keep this crossing when renaming.
     */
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

    /**
     * export is the time zone change row, routed through onIxvaNixClick.
     */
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
