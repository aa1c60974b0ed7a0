/*
 * Builds the appearance editor screen for clock settings. The constructor inflates a layout, finds
 * eleven preference rows and stores them in one binding. render then copies a
 * ConfigurationSnapshot into the rows' previews and enabled states. bindListeners sends the user's
 * edits from each row back to AppearanceSettingsCallbacks. Construction must succeed before either
 * method runs. The final binding is the only state the methods share, and both can be called at
 * any time after that.
 */
package sk.quarofen.worldclock.config.ui.features.editor.views;

import callbacks.AppearanceSettingsCallbacks;

import databinding.AppearanceEditorBinding;

import app.coroutine.FlowCollector2;
import app.coroutine.FlowExtensions;

import fragments.ViewLifecycleOwner;

import app.ui.actions.ApplyCoroutine;
import app.ui.actions.CheckedChangeListener;
import app.ui.actions.ClearCoroutine;
import app.ui.actions.HideCoroutine;
import app.ui.actions.LoadCoroutine;
import app.ui.actions.RefreshCoroutine;
import app.ui.actions.ResetCoroutine;
import app.ui.actions.SaveCoroutine;
import app.ui.actions.ShowCoroutine;
import app.ui.actions.StopCoroutine;
import app.ui.actions.SyncCoroutine;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import sk.quarofen.worldclock.base.data.MarkerPosition;

import app.editor.model.FragmentComponent;

import util.ErrorResults;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleFlows;

import views.ViewBindingHelper;

import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.PreferenceColorView;
import sk.quarofen.worldclock.config.view.PreferenceFontView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class AppearanceSettingsEditorView extends ScrollView {
    public static final int DEFAULT_ID = 0;

    public final AppearanceEditorBinding binding;

    public AppearanceSettingsEditorView(Context context) {
        this(context, null);
    }

    public AppearanceSettingsEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout as a child of this ScrollView. A
        // ScrollView accepts only one direct child, so the layout needs a single root, and every
        // lookup below searches beneath it.
        LayoutInflater.from(context).inflate(
                LayoutIds.view_editor_appearance, this);
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id = ViewIds.configDateColorPref;
        PreferenceColorView configDateColorPref =
                (PreferenceColorView)ViewBindingHelper.findView(id, this);
        // Each lookup runs only if the previous one found its view. The first missing view ends
        // the chain, and id still holds that view's id.
        if (configDateColorPref != null) {
            id = ViewIds.configDateFontPref;
            PreferenceFontView configDateFontPref =
                    (PreferenceFontView)ViewBindingHelper.findView(id, this);
            if (configDateFontPref != null) {
                id = ViewIds.configHoursBoldPref;
                PreferenceCheckboxView configHoursBoldPref =
                        (PreferenceCheckboxView)ViewBindingHelper.findView(id,
                                this);
                if (configHoursBoldPref != null) {
                    id = ViewIds.configHoursColorPref;
                    PreferenceColorView configHoursColorPref =
                            (PreferenceColorView)
                                    ViewBindingHelper.findView(id, this);
                    if (configHoursColorPref != null) {
                        id = ViewIds.configMinutesColorPref;
                        PreferenceColorView configMinutesColorPref =
                                (PreferenceColorView)
                                        ViewBindingHelper.findView(id, this);
                        if (configMinutesColorPref != null) {
                            id = ViewIds.configTimeFontPref;
                            PreferenceFontView configTimeFontPref =
                                    (PreferenceFontView)
                                            ViewBindingHelper.findView(id,
                                                    this);
                            if (configTimeFontPref != null) {
                                id = ViewIds.configTimeMarkerColorPref;
                                PreferenceColorView configTimeMarkerColorPref =
                                        (PreferenceColorView)
                                                ViewBindingHelper.findView(id,
                                                        this);
                                if (configTimeMarkerColorPref != null) {
                                    id = ViewIds.configTimeSecondsColorPref;
                                    PreferenceColorView configTimeSecondsColorPref =
                                            (PreferenceColorView)
                                                    ViewBindingHelper.findView(id, this);
                                    if (configTimeSecondsColorPref != null) {
                                        id = ViewIds.configTimeSeparatorColorPref;
                                        PreferenceColorView configTimeSeparatorColorPref =
                                                (PreferenceColorView)
                                                        ViewBindingHelper.findView(id, this);
                                        if (configTimeSeparatorColorPref != null) {
                                            id = ViewIds.configTimeZoneColorPref;
                                            PreferenceColorView configTimeZoneColorPref =
                                                    (PreferenceColorView)
                                                            ViewBindingHelper.findView(id, this);
                                            if (configTimeZoneColorPref != null) {
                                                id = ViewIds.configTimeZoneFontPref;
                                                PreferenceFontView configTimeZoneFontPref =
                                                        (PreferenceFontView)
                                                                ViewBindingHelper.findView(id, this);
                                                if (configTimeZoneFontPref != null) {
                                                    // The binding is created only after all eleven views
                                                    // are found. The return skips the failure code
                                                    // below, so the final binding field is assigned
                                                    // exactly once or the constructor throws.
                                                    this.binding = new AppearanceEditorBinding(this, configDateColorPref, configDateFontPref, configHoursBoldPref, configHoursColorPref, configMinutesColorPref, configTimeFontPref, configTimeMarkerColorPref, configTimeSecondsColorPref, configTimeSeparatorColorPref, configTimeZoneColorPref, configTimeZoneFontPref);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if configHoursBoldPref is
        // missing, the chain stops after the two date lookups with id equal to
        // ViewIds.configHoursBoldPref, and the message carries that id's full resource name.
        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every preview is set from the snapshot even when its row is disabled, so a row turned back
     * on already shows the stored value. Each call fully overwrites the state of all eleven rows.
     */
    public final void render(FragmentComponent parts) {
        AppearanceEditorBinding views = this.binding;
        PreferenceFontView timeFont = views.timeFont;
        ConfigurationSnapshot configurationSnapshot = parts.configurationSnapshot;
        // The time font sample is built from the time zone id, the 24-hour flag, the leading-zero
        // flag and the separator flag, so it shows time in the format the user picked.
        timeFont.setFontPreviewTime(configurationSnapshot.getTimeFont(), configurationSnapshot.getTimeZoneId(), configurationSnapshot.getHour24(), configurationSnapshot.getLeadingZero(), configurationSnapshot.getShowTimeSeparator());
        views.hoursColor.setColorPreview(configurationSnapshot.getColorHours());
        views.minutesColor.setColorPreview(configurationSnapshot.getColorMinutes());
        PreferenceColorView separatorColor = views.separatorColor;
        // The separator color can be edited only while the time separator is shown.
        separatorColor.setEnabled(configurationSnapshot.getShowTimeSeparator());
        separatorColor.setColorPreview(configurationSnapshot.getColorTimeSeparator());
        PreferenceColorView markerColor = views.markerColor;
        // The marker color is enabled only when the clock is not in 24-hour mode and the marker
        // position counts as visible. For example, if hour24 is true, the row is disabled whatever
        // the marker position is. If hour24 is false and isMarkerVisible returns true, the row is
        // enabled.
        markerColor.setEnabled((configurationSnapshot.getHour24() || !MarkerPosition.UTILS.isMarkerVisible(configurationSnapshot.getMarkerPosition()) ? false : true));
        markerColor.setColorPreview(configurationSnapshot.getColorMarker());
        PreferenceColorView secondsColor = views.secondsColor;
        // The seconds color can be edited only while seconds are shown.
        secondsColor.setEnabled(configurationSnapshot.getShowSeconds());
        secondsColor.setColorPreview(configurationSnapshot.getColorSeconds());
        views.hoursBold.setChecked(configurationSnapshot.getHoursBold());
        // The time zone font sample shows the configured time zone name in the chosen font.
        views.timeZoneFont.setFontPreviewTimeZone(configurationSnapshot.getTimeZoneFont(), configurationSnapshot.getTimeZoneName());
        views.timeZoneColor.setColorPreview(configurationSnapshot.getColorTimeZone());
        PreferenceFontView dateFont = views.dateFont;
        // The date font row and the date color row below both follow the same showDate flag.
        dateFont.setEnabled(configurationSnapshot.getShowDate());
        dateFont.setFontPreviewDate(configurationSnapshot.getDateFont(), configurationSnapshot.getTimeZoneId());
        PreferenceColorView dateColor = views.dateColor;
        dateColor.setEnabled(configurationSnapshot.getShowDate());
        dateColor.setColorPreview(configurationSnapshot.getColorDate());
    }

    /**
     * Ten of the eleven rows are wired the same way. Each row's change stream is debounced by 250
     * ms, paired with its own action object that holds the row and the callbacks, tied to the
     * owner's lifecycle registry, and collected in the owner's lifecycle scope. hoursBold is the
     * only row that uses a plain listener instead.
     */
    public final void bindListeners(ViewLifecycleOwner viewLifecycleOwner, AppearanceSettingsCallbacks appearanceSettingsCallbacks) {
        AppearanceEditorBinding views = this.binding;
        PreferenceFontView timeFont = views.timeFont;
        // initialize is called on the owner before each read of its lifecycleRegistry and
        // lifecycle scope. Each new row keeps this order.
        viewLifecycleOwner.initialize();
        // debounce delivers a value only after 250 ms pass with no newer change. For example,
        // three font picks 100 ms apart reach the callbacks once, 250 ms after the third pick,
        // carrying only that last pick.
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(timeFont), 250L), new RefreshCoroutine(timeFont, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView hoursColor = views.hoursColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(hoursColor), 250L), new StopCoroutine(hoursColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView minutesColor = views.minutesColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(minutesColor), 250L), new LoadCoroutine(minutesColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView separatorColor = views.separatorColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(separatorColor), 250L), new SaveCoroutine(separatorColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView markerColor = views.markerColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(markerColor), 250L), new ShowCoroutine(markerColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView secondsColor = views.secondsColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(secondsColor), 250L), new HideCoroutine(secondsColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        // The bold toggle is not debounced, so every checked change reaches the callbacks at once
        // through CheckedChangeListener.
        views.hoursBold.setOnCheckedChangeListener(new CheckedChangeListener(appearanceSettingsCallbacks));
        PreferenceFontView timeZoneFont = views.timeZoneFont;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(timeZoneFont), 250L), new ClearCoroutine(timeZoneFont, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView timeZoneColor = views.timeZoneColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(timeZoneColor), 250L), new SyncCoroutine(timeZoneColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceFontView dateFont = views.dateFont;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(dateFont), 250L), new ApplyCoroutine(dateFont, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceColorView dateColor = views.dateColor;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(dateColor), 250L), new ResetCoroutine(dateColor, null, appearanceSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
    }

    /** bind, under the appearance tab's name. */
    public final void setup(androidx.lifecycle.LifecycleOwner owner, AppearanceSettingsCallbacks callbacks) {
        // Adds no work of its own, so setup and bind register the same collectors and listeners.
        bind(owner, callbacks);
    }

    /** bindListeners for a fragment's view LifecycleOwner. */
    public final void bind(androidx.lifecycle.LifecycleOwner owner, AppearanceSettingsCallbacks callbacks) {
        // Each call wraps the given owner in a new ViewLifecycleOwner. bindListeners then takes
        // its registry and scope from that wrapper.
        bindListeners(new ViewLifecycleOwner(owner), callbacks);
    }
}
