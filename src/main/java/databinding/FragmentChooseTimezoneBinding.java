/*
 * Binds the time zone screen's views. Six views are stored under two field names each, and each
 * pair holds the same object, so a listener, text or visibility set through one name is seen
 * through the other. The constructor takes each of these views once and copies it into both
 * fields. Because every field is final, a pair can never come to point at different views.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.PreferenceClickView;

/**
 * The views of fragment_choose_timezone. The fragment and its helpers name some views twice:
 * changeTimezoneButton = addTimezoneButton, configurationPreview = preview, continueButton =
 * saveTimezoneButton, dateFormatPref = dateFormatPreference, paramHour24Pref =
 * systemTimezoneSwitch, timeMarkerPositionPref = markerPositionPreference.
 */
public final class FragmentChooseTimezoneBinding implements viewbinding.ViewBinding {
    public final FrameLayout root;
    public final Button changeTimezoneButton;
    public final Button addTimezoneButton;
    public final ConfigurationPreviewView configurationPreview;
    public final ConfigurationPreviewView preview;
    /**
     * contentView is typed as a plain View, so only View members such as visibility can be used
     * through it without a cast.
     */
    public final View contentView;
    public final Button continueButton;
    public final Button saveTimezoneButton;
    public final PreferenceClickView dateFormatPref;
    public final PreferenceClickView dateFormatPreference;
    public final CircularProgressIndicator loadingIndicator;
    public final PreferenceCheckboxView paramHour24Pref;
    public final PreferenceCheckboxView systemTimezoneSwitch;
    public final PreferenceClickView timeMarkerPositionPref;
    public final PreferenceClickView markerPositionPreference;
    public final MaterialToolbar toolbar;

    /**
     * Ten parameters fill sixteen fields, because the six second names get no parameter of their
     * own and reuse the value of their partner.
     */
    public FragmentChooseTimezoneBinding(FrameLayout root, Button changeTimezoneButton, ConfigurationPreviewView configurationPreview,
            View contentView, Button continueButton, PreferenceClickView dateFormatPref, CircularProgressIndicator loadingIndicator,
            PreferenceCheckboxView paramHour24Pref, PreferenceClickView timeMarkerPositionPref, MaterialToolbar toolbar) {
        this.root = root;
        this.changeTimezoneButton = changeTimezoneButton;
        // addTimezoneButton is the same Button as changeTimezoneButton; no second button exists.
        this.addTimezoneButton = changeTimezoneButton;
        this.configurationPreview = configurationPreview;
        this.preview = configurationPreview;
        this.contentView = contentView;
        this.continueButton = continueButton;
        this.saveTimezoneButton = continueButton;
        this.dateFormatPref = dateFormatPref;
        this.dateFormatPreference = dateFormatPref;
        this.loadingIndicator = loadingIndicator;
        this.paramHour24Pref = paramHour24Pref;
        this.systemTimezoneSwitch = paramHour24Pref;
        this.timeMarkerPositionPref = timeMarkerPositionPref;
        this.markerPositionPreference = timeMarkerPositionPref;
        this.toolbar = toolbar;
    }
}
