/*
 * An editor tab that lets the user change fonts and colors of the clock's parts and a secondary
 * toggle, without showing a preview. Each click handler reads the editor view model's current
 * state and does nothing visible when it is null. Font clicks build a font picker direction whose
 * result key is the preference key name. setupViews registers result listeners under those same
 * three names, so a picked font returns through FontChangeListener. Color clicks open a picker
 * seeded with the current color. applyState renders each new editor component into the settings
 * view.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.appearance;

import android.text.format.DateFormat;
import android.view.View;

import androidx.lifecycle.LifecycleExtensions;

import appearance.AppearanceBindingFactory;
import app.editor.wizard.ActionFromAppearanceToFontPickerDialog;
import app.ui.settings.FontChangeListener;
import app.ui.settings.InjectableFragment;
import binding.BindingDelegate;
import colorpicker.ColorPickerBuilder;
import colors.ColorPickerDialog;
import colors.ColorPickerDialogs;
import app.config.WidgetPreferences;
import app.resources3.LayoutIds;
import databinding.FragmentEditorTabbedAppearanceBinding;
import dialogs.DialogCompanion;
import editor.AppearanceSettingsListener;
import app.settings.sync.EditorViewModel;
import app.settings.sync.ApplySecondaryFlagJob;
import fontpicker.FontPickerDirections;
import app.datastore.PreferencesKey;
import reflection.PropertyInfo;
import resources.StringRes;
import runtime.DelegatedPropertyReference;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReflectionSupport;
import state.EditorState;
import app.editor.model.FragmentComponent;
import support.Coroutines;
import timeformat.TimePatterns;
import util.FragmentViewBindings;

import java.util.Locale;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class AppearanceSettingsTabbedFragment extends InjectableFragment implements AppearanceSettingsListener {
    /**
     * Holds the single binding property reference that setupViews and applyState pass to
     * bindingDelegate at index 0.
     */
    public static final PropertyInfo[] $$delegatedProperties;
    public final BindingDelegate bindingDelegate =
        FragmentViewBindings.viewBinding(this, AppearanceBindingFactory.INSTANCE);

    static {
        // The reference names the binding property and its getter signature. It is stored as the
        // array's only element.
        DelegatedPropertyReference bindingReference = new DelegatedPropertyReference(AppearanceSettingsTabbedFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedAppearanceBinding;");
        ReflectionSupport.factory.getClass();
        $$delegatedProperties = new PropertyInfo[]{bindingReference};
    }

    public AppearanceSettingsTabbedFragment() {
        // Passes the layout and 0 to the base class. No view model delegate is built here, so the
        // view model comes from the base class.
        super(LayoutIds.fragment_editor_tabbed_appearance, 0);
    }

    @Override
    public final void onDateFontClick() {
        EditorViewModel viewModel = getViewModel();
        // Reads a snapshot of the editor state. If it is null, the direction stays null and is
        // passed to navigate as is.
        EditorState state = (EditorState) viewModel.currentState();
        ActionFromAppearanceToFontPickerDialog direction = null;
        if (state != null) {
            ConfigurationSnapshot snapshot = state.snapshot;
            int pref_editor_font_picker_title = StringRes.pref_editor_font_picker_title;
            WidgetPreferences configuration = viewModel.configuration;
            // An unset configuration throws UninitializedPropertyAccessException naming
            // configuration, so these handlers need the view model to be configured first.
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            // The date font's preference key name is the result key. setupViews listens for the
            // picked font under this same name with FontChangeListener variant 2.
            String fontKey = ((PreferencesKey) ((WidgetPreferences) configuration).dateFont.key).name;
            EPredefinedFonts dateFont = snapshot.getDateFont();
            String timeZoneId = snapshot.getTimeZoneId();
            // Asks Android for the default locale's best pattern for the skeleton dd MMMM. The
            // sample date then follows that locale's order of day and full month name.
            String bestDateTimePattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "dd MMMM");
            Intrinsics.checkNotNullExpressionValue(bestDateTimePattern, "getBestDateTimePattern(...)");
            // The date picker passes only the date pattern and leaves the time pattern slots and
            // the time zone name null. The time and time zone handlers fill different slots and
            // pass a different last argument.
            direction = FontPickerDirections.create(pref_editor_font_picker_title, fontKey, dateFont, timeZoneId, null, null,
                    bestDateTimePattern, null, 176);
        }
        FragmentViewBindings.navigate(this, direction);
    }

    @Override
    public final void onMinutesColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorMinutes = state.snapshot.getColorMinutes();
            DialogCompanion companion = ColorPickerDialog.Companion;
            // Seeds the picker with the current minutes color. The seven color handlers each pass
            // a different second argument: hours 4, minutes 5, separator 6, marker 7, seconds 8,
            // time zone 9 and date 10.
            colorPicker = ColorPickerDialogs.create(colorMinutes, 5);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            // The picker is shown on the host activity only when a state existed to seed it.
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final void onMarkerColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorMarker = state.snapshot.getColorMarker();
            DialogCompanion companion = ColorPickerDialog.Companion;
            colorPicker = ColorPickerDialogs.create(colorMarker, 7);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final String getScreenName() {
        return "AppearanceSettingsTabbedFragment";
    }

    @Override
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Resolves the binding through the delegate with the reference at index 0, then checks it
        // is not null before the settings view is set up with this fragment as its listener.
        PropertyInfo property = $$delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        ((FragmentEditorTabbedAppearanceBinding) binding).appearanceSettings.setup(getViewLifecycleOwner(), this);
        // The configuration is read and checked again before each listener, so an unset
        // configuration stops setup before the first listener is added.
        WidgetPreferences configuration = getViewModel().configuration;
        if (configuration == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        // Time font results arrive under the time font key name and go to FontChangeListener
        // variant 0, matching the key onTimeFontClick sends.
        FragmentViewBindings.setFragmentResultListener(this,
                ((PreferencesKey) ((WidgetPreferences) configuration).timeFont.key).name, new FontChangeListener(this, 0));
        WidgetPreferences configuration1 = getViewModel().configuration;
        if (configuration1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        // Time zone font results use variant 1 under the time zone font key name, the key
        // onTimeZoneFontClick sends.
        FragmentViewBindings.setFragmentResultListener(this,
                ((PreferencesKey) ((WidgetPreferences) configuration1).timeZoneFont.key).name, new FontChangeListener(this, 1));
        WidgetPreferences configuration2 = getViewModel().configuration;
        if (configuration2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        // Date font results use variant 2 under the date font key name, the key onDateFontClick
        // sends.
        FragmentViewBindings.setFragmentResultListener(this,
                ((PreferencesKey) ((WidgetPreferences) configuration2).dateFont.key).name, new FontChangeListener(this, 2));
    }

    @Override
    public final boolean shouldShowPreview() {
        // Returns false, so this tab asks for no preview.
        return false;
    }

    @Override
    public final void onTimeFontClick() {
        EditorViewModel viewModel = getViewModel();
        EditorState state = (EditorState) viewModel.currentState();
        ActionFromAppearanceToFontPickerDialog direction = null;
        if (state != null) {
            ConfigurationSnapshot snapshot = state.snapshot;
            int pref_editor_font_picker_title = StringRes.pref_editor_font_picker_title;
            WidgetPreferences configuration = viewModel.configuration;
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            // Builds the primary and secondary time patterns from the same three flags in the
            // snapshot: 24-hour, leading zero and separator. The picker can then show samples in
            // the user's time format.
            direction = FontPickerDirections.create(pref_editor_font_picker_title,
                    ((PreferencesKey) ((WidgetPreferences) configuration).timeFont.key).name, snapshot.getTimeFont(),
                    snapshot.getTimeZoneId(),
                    TimePatterns.primaryPattern(snapshot.getHour24(), snapshot.getLeadingZero(), snapshot.getShowTimeSeparator()),
                    TimePatterns.secondaryPattern(snapshot.getHour24(), snapshot.getLeadingZero(), snapshot.getShowTimeSeparator()),
                    null, null, 192);
        }
        FragmentViewBindings.navigate(this, direction);
    }

    @Override
    public final void onTimeSeparatorColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorTimeSeparator = state.snapshot.getColorTimeSeparator();
            DialogCompanion companion = ColorPickerDialog.Companion;
            colorPicker = ColorPickerDialogs.create(colorTimeSeparator, 6);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final void applyState(FragmentComponent state) {
        // Each new component is rendered into the settings view through the binding, so the view
        // follows the editor state and does not keep its own copy.
        PropertyInfo property = $$delegatedProperties[0];
        Object binding = bindingDelegate.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        ((FragmentEditorTabbedAppearanceBinding) binding).appearanceSettings.render(state);
    }

    @Override
    public final void onToggleChanged(boolean enabled) {
        EditorViewModel viewModel = getViewModel();
        // The job is launched in the view model's scope with the toggle value. Its run is tied to
        // the view model, not to this tab's view.
        Coroutines.launch(LifecycleExtensions.viewModelScope(viewModel), null, null,
                new ApplySecondaryFlagJob(viewModel, enabled, null), 3);
    }

    @Override
    public final void onDateColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorDate = state.snapshot.getColorDate();
            DialogCompanion companion = ColorPickerDialog.Companion;
            // Seeds the picker with the current date color, using 10 as its second argument.
            colorPicker = ColorPickerDialogs.create(colorDate, 10);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final void onHoursColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorHours = state.snapshot.getColorHours();
            DialogCompanion companion = ColorPickerDialog.Companion;
            // Seeds the picker with the current hours color, using 4.
            colorPicker = ColorPickerDialogs.create(colorHours, 4);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final void onSecondsColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorSeconds = state.snapshot.getColorSeconds();
            DialogCompanion companion = ColorPickerDialog.Companion;
            // Seeds the picker with the current seconds color, using 8.
            colorPicker = ColorPickerDialogs.create(colorSeconds, 8);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }

    @Override
    public final void onTimeZoneFontClick() {
        EditorViewModel viewModel = getViewModel();
        EditorState state = (EditorState) viewModel.currentState();
        ActionFromAppearanceToFontPickerDialog direction = null;
        if (state != null) {
            ConfigurationSnapshot snapshot = state.snapshot;
            int pref_editor_font_picker_title = StringRes.pref_editor_font_picker_title;
            WidgetPreferences configuration = viewModel.configuration;
            if (configuration == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            // Passes the time zone name as the sample text and leaves the pattern slots null. The
            // result key is the time zone font key name that setupViews listens for.
            direction = FontPickerDirections.create(pref_editor_font_picker_title,
                    ((PreferencesKey) ((WidgetPreferences) configuration).timeZoneFont.key).name,
                    snapshot.getTimeZoneFont(), snapshot.getTimeZoneId(), null, null, null, snapshot.getTimeZoneName(), 112);
        }
        FragmentViewBindings.navigate(this, direction);
    }

    @Override
    public final void onTimeZoneColorClick() {
        EditorState state = (EditorState) getViewModel().currentState();
        ColorPickerBuilder colorPicker;
        if (state != null) {
            int colorTimeZone = state.snapshot.getColorTimeZone();
            DialogCompanion companion = ColorPickerDialog.Companion;
            // Seeds the picker with the current time zone color, using 9. As in the other color
            // handlers, nothing is shown when the state is null.
            colorPicker = ColorPickerDialogs.create(colorTimeZone, 9);
        } else {
            colorPicker = null;
        }
        if (colorPicker != null) {
            colorPicker.show(requireHostActivity());
        }
    }
}
