/*
 * Value holder for four main configuration events, any of which may be null. They are a theme
 * picker request, an intent to launch, a config id whose editor should open and a feedback
 * request. copy builds a new instance from a bitmask that chooses which fields keep their existing
 * value. equals, hashCode and toString all work over the four fields in declaration order.
 */
package app.mainconfig;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import sk.quarofen.worldclock.base.data.ConfigId;

public final class MainConfigEvents {
    public final OnAppThemePickerDialogRequested onAppThemePickerDialogRequested;
    public final Intent onLaunchIntentRequested;
    public final ConfigId onLaunchConfigurationEditorRequested;
    public final OnSendFeedback onSendFeedback;

    public MainConfigEvents(OnAppThemePickerDialogRequested onAppThemePickerDialogRequested,
                            Intent onLaunchIntentRequested,
                            ConfigId onLaunchConfigurationEditorRequested,
                            OnSendFeedback onSendFeedback) {
        super();
        this.onAppThemePickerDialogRequested = onAppThemePickerDialogRequested;
        this.onLaunchIntentRequested = onLaunchIntentRequested;
        this.onLaunchConfigurationEditorRequested = onLaunchConfigurationEditorRequested;
        this.onSendFeedback = onSendFeedback;
    }

    // each set bit in mask keeps the matching value of events instead of the given one
    public static MainConfigEvents copy(MainConfigEvents events,
                                        OnAppThemePickerDialogRequested onAppThemePickerDialogRequested,
                                        Intent onLaunchIntentRequested,
                                        ConfigId onLaunchConfigurationEditorRequested,
                                        OnSendFeedback onSendFeedback, int mask) {
        // For example, mask 5 (bits 1 and 4) keeps the theme request and config id from events and
        // takes the given intent and feedback; mask 0 uses only the given values.
        OnAppThemePickerDialogRequested themeRequest = (mask & 1) != 0
                ? events.onAppThemePickerDialogRequested : onAppThemePickerDialogRequested;
        Intent intent = (mask & 2) != 0 ? events.onLaunchIntentRequested : onLaunchIntentRequested;
        ConfigId configId = (mask & 4) != 0
                ? events.onLaunchConfigurationEditorRequested : onLaunchConfigurationEditorRequested;
        OnSendFeedback feedback = (mask & 8) != 0 ? events.onSendFeedback : onSendFeedback;
        // events may be null only when none of the low four mask bits is set, because each set bit
        // reads from it.
        return new MainConfigEvents(themeRequest, intent, configId, feedback);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MainConfigEvents)) {
            return false;
        } else {
            MainConfigEvents events = (MainConfigEvents) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.onAppThemePickerDialogRequested, events.onAppThemePickerDialogRequested)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onLaunchIntentRequested, events.onLaunchIntentRequested)) {
                return false;
            } else if (!Intrinsics.areEqual(this.onLaunchConfigurationEditorRequested, events.onLaunchConfigurationEditorRequested)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onSendFeedback, events.onSendFeedback);
            }
        }
    }

    @Override
    public int hashCode() {
        OnAppThemePickerDialogRequested themeRequest = this.onAppThemePickerDialogRequested;
        // Null fields hash to 0.
        int themeHash = themeRequest == null ? 0 : themeRequest.hashCode();
        Intent intent = this.onLaunchIntentRequested;
        int intentHash = intent == null ? 0 : intent.hashCode();
        int configHash = 0;
        ConfigId configId = this.onLaunchConfigurationEditorRequested;
        if (configId != null) {
            // The hash comes from the unboxed ConfigId value through hashCode_impl.
            configHash = ConfigId.hashCode_impl(configId.unbox_impl());
        }
        OnSendFeedback feedback = this.onSendFeedback;
        int feedbackHash = feedback == null ? 0 : feedback.hashCode();

        // Combines the field hashes with a multiplier of 31 in declaration order, wrapping on
        // overflow; with every field null the result is 0.
        return ((themeHash * 31 + intentHash) * 31 + configHash) * 31 + feedbackHash;
    }

    @Override
    public String toString() {
        OnAppThemePickerDialogRequested themeRequest = this.onAppThemePickerDialogRequested;
        Intent intent = this.onLaunchIntentRequested;
        ConfigId configId = this.onLaunchConfigurationEditorRequested;
        OnSendFeedback feedback = this.onSendFeedback;
        // Null fields print as "null" through string concatenation.
        return "MainConfigEvents(onAppThemePickerDialogRequested=" + themeRequest + ", " +
                "onLaunchIntentRequested=" + intent + ", " +
                "onLaunchConfigurationEditorRequested=" + configId + ", " +
                "onSendFeedback=" + feedback + ")";
    }
}
