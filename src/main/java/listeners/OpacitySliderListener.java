package listeners;

import callbacks.BackgroundSettingsCallbacks;
import preference.PreferenceSliderListener;

/** The opacity row of the background editor: each value goes to onIntSettingChanged. */
public final class OpacitySliderListener implements PreferenceSliderListener {
    private final BackgroundSettingsCallbacks callbacks;

    public OpacitySliderListener(BackgroundSettingsCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onValueChanged(int value) {
        // The value is forwarded unchanged, with no range check or de-duplication here.
        callbacks.onIntSettingChanged(value);
    }
}
