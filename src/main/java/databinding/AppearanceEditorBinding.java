/*
 * Holds the appearance editor's preference views by field. There are colors for date, hours,
 * minutes, seconds, separator, marker and time zone, fonts for time, date and time zone, and one
 * checkbox for bold hours. The constructor only stores what it receives, matched by position, so
 * whatever builds it must pass each view into the slot of the same name.
 */
package databinding;

import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.PreferenceColorView;
import sk.quarofen.worldclock.config.view.PreferenceFontView;

/** The views of view_editor_appearance (AppearanceSettingsEditorView). */
public final class AppearanceEditorBinding implements viewbinding.ViewBinding {
    public final AppearanceSettingsEditorView root;
    public final PreferenceColorView dateColor;
    public final PreferenceFontView dateFont;
    public final PreferenceCheckboxView hoursBold;
    public final PreferenceColorView hoursColor;
    public final PreferenceColorView minutesColor;
    public final PreferenceFontView timeFont;
    public final PreferenceColorView markerColor;
    public final PreferenceColorView secondsColor;
    public final PreferenceColorView separatorColor;
    public final PreferenceColorView timeZoneColor;
    public final PreferenceFontView timeZoneFont;

    /**
     * Seven parameters share the PreferenceColorView type and three share PreferenceFontView, so
     * swapping two of them still compiles but wires a view to the wrong setting. No view is
     * checked for null.
     */
    public AppearanceEditorBinding(AppearanceSettingsEditorView root, PreferenceColorView dateColor, PreferenceFontView dateFont,
            PreferenceCheckboxView hoursBold, PreferenceColorView hoursColor, PreferenceColorView minutesColor,
            PreferenceFontView timeFont, PreferenceColorView markerColor, PreferenceColorView secondsColor,
            PreferenceColorView separatorColor, PreferenceColorView timeZoneColor, PreferenceFontView timeZoneFont) {
        this.root = root;
        this.dateColor = dateColor;
        this.dateFont = dateFont;
        this.hoursBold = hoursBold;
        this.hoursColor = hoursColor;
        this.minutesColor = minutesColor;
        this.timeFont = timeFont;
        this.markerColor = markerColor;
        this.secondsColor = secondsColor;
        this.separatorColor = separatorColor;
        this.timeZoneColor = timeZoneColor;
        this.timeZoneFont = timeZoneFont;
    }
}
