/*
 * Drives the general tab of the editor: onViewCreated binds the settings view and registers four
 * result listeners, keyed by the preference key names for time zone name, date format, marker
 * position and alignment. The matching click handlers build navigation directions that carry those
 * same key names as result keys, so each dialog's answer is tied to the listener registered under
 * its key. Boolean switches are each wrapped in their own job class and handed to y_2.r with the
 * view model, and the IxvaNix click passes an intent to pickerLauncher. Unlike the other two tabs
 * this one reports hasNativeAd as true and places a loaded ad in the settings view; applyState
 * renders each snapshot into the same view.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.general;

import kotlin.jvm.internal.Intrinsics;
import D5.m_2;
import D5.s_2;

import kotlin.reflect.KProperty;

import N5.y_2;

import app.ui.settings.InjectableFragment;

import callbacks.SettingsChangeCallback;

import widgets.ClockWidget;

import app.binding2.GeneralSettingsEditorBinding;

import app.editor.model.FragmentComponent;

import fragmentutil.FragmentExtensions;

import app.editor.tabs.EditorTabbedBinder;
import app.editor.tabs.GeneralSettingsCallback;
import app.editor.tabs.GeneralToChoiceDialogDirections;
import app.editor.tabs.GeneralToEditTextDialogDirections;

import app.datastore.PreferencesKey;

import app.resources3.LayoutIds;

import sk.quarofen.worldclock.base.data.DateFormat;
import sk.quarofen.worldclock.base.data.MarkerPosition;

import app.config.WidgetPreferences;

import results.ResultCallback;

import app.settings2.DateFormatOptions;

import app.resources4.StringRes;

import app.settings.sync.ApplyFlagJob;
import app.settings.sync.ApplyQuaternaryFlagJob;
import app.settings.sync.ApplyQuinaryFlagJob;
import app.settings.sync.ApplyTertiaryFlagJob;
import app.settings.sync.ApplyToggleJob;
import app.settings.sync.EditorViewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.a0_2;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import s0.t_2;

import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class GeneralSettingsTabbedFragment extends InjectableFragment implements SettingsChangeCallback {

    public static final KProperty[] bindingProperties;

    public final J2.e_2 bindingDelegate =
            FragmentExtensions.viewBinding(this, EditorTabbedBinder.BINDING_FACTORY);

    /**
     * Registered in the constructor with a ResultCallback holding this fragment; only
     * onIxvaNixClick uses it.
     */
    public final t_2 pickerLauncher;

    static {
        m_2 bindingProperty = new m_2(GeneralSettingsTabbedFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/GeneralSettingsEditorBinding;");
        s_2.a.getClass();
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public GeneralSettingsTabbedFragment() {
        super(LayoutIds.fragment_editor_tabbed_general, 3);

        pickerLauncher = FragmentExtensions.registerLauncher(this, new ResultCallback(23, this));
    }

    /**
     * Every binding access in this class goes through this getter, which reads the delegate with
     * the single stored descriptor and throws if the result is null.
     */
    public final GeneralSettingsEditorBinding getBinding() {
        KProperty property = bindingProperties[0];
        Object binding = this.bindingDelegate.n(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");
        return (GeneralSettingsEditorBinding) binding;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        getBinding().settingsView.bind(getViewLifecycleOwner(), this);
        // configuration is re-read and null-checked before each of the four registrations; a null
        // value throws UninitializedPropertyAccessException at the first check.
        ClockWidget widgetPreferences1 = getStateViewModel().configuration;
        if (widgetPreferences1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        // Each key pairs with a GeneralSettingsCallback carrying its own index, 0 for time zone
        // name through 3 for alignment; the key names match the result keys the click handlers
        // below pass to their dialogs.
        FragmentExtensions.setResultListener(this, ((PreferencesKey) ((WidgetPreferences) widgetPreferences1).timezoneName.source.key).name, new GeneralSettingsCallback(this, 0));
        ClockWidget widgetPreferences2 = getStateViewModel().configuration;
        if (widgetPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FragmentExtensions.setResultListener(this, ((PreferencesKey) ((WidgetPreferences) widgetPreferences2).dateFormat.key).name, new GeneralSettingsCallback(this, 1));
        ClockWidget widgetPreferences3 = getStateViewModel().configuration;
        if (widgetPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FragmentExtensions.setResultListener(this, ((PreferencesKey) ((WidgetPreferences) widgetPreferences3).markerPosition.key).name, new GeneralSettingsCallback(this, 2));
        ClockWidget widgetPreferences4 = getStateViewModel().configuration;
        if (widgetPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }
        FragmentExtensions.setResultListener(this, ((PreferencesKey) ((WidgetPreferences) widgetPreferences4).alignment.key).name, new GeneralSettingsCallback(this, 3));
    }

    @Override
    public final String getScreenName() {
        return "GeneralSettingsTabbedFragment";
    }

    @Override
    public final boolean hasNativeAd() {
        // Returns true, and this is the tab that implements setAdsView, onAdLoaded and
        // showAdContainer.
        return true;
    }

    @Override
    public final void onToggleChanged(boolean enabled) {
        // Each of the five boolean handlers follows one route: the new value and the view model go
        // into that handler's own job class, which is handed to y_2.r with a0_2.g(viewModel); the
        // job class alone sets which setting changes.
        EditorViewModel viewModel = getStateViewModel();
        ApplyToggleJob applyToggleJob = new ApplyToggleJob(viewModel, enabled, null);
        y_2.r(a0_2.g(viewModel), null, null, applyToggleJob, 3);
    }

    @Override
    public final void onFlagChanged(boolean enabled) {
        EditorViewModel viewModel = getStateViewModel();
        ApplyFlagJob applyFlagJob = new ApplyFlagJob(viewModel, enabled, null);
        y_2.r(a0_2.g(viewModel), null, null, applyFlagJob, 3);
    }

    @Override
    public final void onQuaternaryFlagChanged(boolean enabled) {
        EditorViewModel viewModel = getStateViewModel();
        ApplyQuaternaryFlagJob applyQuaternaryFlagJob = new ApplyQuaternaryFlagJob(viewModel, enabled, null);
        y_2.r(a0_2.g(viewModel), null, null, applyQuaternaryFlagJob, 3);
    }

    @Override
    public final void onTertiaryFlagChanged(boolean enabled) {
        EditorViewModel viewModel = getStateViewModel();
        ApplyTertiaryFlagJob applyTertiaryFlagJob = new ApplyTertiaryFlagJob(viewModel, enabled, null);
        y_2.r(a0_2.g(viewModel), null, null, applyTertiaryFlagJob, 3);
    }

    @Override
    public final void onQuinaryFlagChanged(boolean enabled) {
        EditorViewModel viewModel = getStateViewModel();
        ApplyQuinaryFlagJob applyQuinaryFlagJob = new ApplyQuinaryFlagJob(viewModel, enabled, null);
        y_2.r(a0_2.g(viewModel), null, null, applyQuinaryFlagJob, 3);
    }

    @Override
    public final void onIxvaNixClick() {
        Intent intent;
        int ixvaNixFlag = IxvaNixActivity.TIME_ZONE_PICKER_FLAG;
        Context context = this.requireContext();
        // A plain explicit intent with no extras targets IxvaNixActivity; unlike the other click
        // handlers this one needs no snapshot.
        intent = new Intent(context, IxvaNixActivity.class);
        this.pickerLauncher.a(intent);
    }

    @Override
    public final void onDateFormatClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        GeneralToChoiceDialogDirections generalToChoiceDialogDirections = null;
        if (configurationSnapshot != null) {
            int pref_editor_date_format_title = StringRes.pref_editor_date_format_title;
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            String resultKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).dateFormat.key).name;
            // The labels come from every DateFormat entry in order, so their indexes line up with
            // the ordinal used as selectedIndex.
            String[] items = DateFormatOptions.formatAllDates(DateFormat.ENTRIES);
            DateFormat dateFormat = configurationSnapshot.configurationSnapshot.getDateFormat();
            // A snapshot without a date format preselects DEFAULT's ordinal instead of failing on
            // a null ordinal() call.
            if (dateFormat == null) {
                dateFormat = DateFormat.DEFAULT;
            }
            int selectedIndex = dateFormat.ordinal();
            Intrinsics.checkNotNullParameter(resultKey, "argResultKey");
            Intrinsics.checkNotNullParameter(items, "argItems");
            // The last argument is null here and in onAlignmentClick; only onMarkerPositionClick
            // passes a per-item enabled array.
            generalToChoiceDialogDirections = new GeneralToChoiceDialogDirections(pref_editor_date_format_title, resultKey, items, selectedIndex, null);
        }
        FragmentExtensions.navigate(this, generalToChoiceDialogDirections);
    }

    @Override
    public final void onTimeZoneNameClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        GeneralToEditTextDialogDirections generalToEditTextDialogDirections = null;
        if (configurationSnapshot != null) {
            int pref_editor_time_zone_name_title = StringRes.pref_editor_time_zone_name_title;
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            String resultKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).timezoneName.source.key).name;
            int pref_editor_time_zone_name_error = StringRes.pref_editor_time_zone_name_error;
            // The dialog gets both a title and an error string resource, plus the current name as
            // its text argument; checkNotNullParameter throws if the snapshot has no name.
            String timeZoneName = configurationSnapshot.configurationSnapshot.getTimeZoneName();
            Intrinsics.checkNotNullParameter(resultKey, "argResultKey");
            Intrinsics.checkNotNullParameter(timeZoneName, "argText");
            generalToEditTextDialogDirections = new GeneralToEditTextDialogDirections(pref_editor_time_zone_name_title, pref_editor_time_zone_name_error, resultKey, timeZoneName);
        }
        FragmentExtensions.navigate(this, generalToEditTextDialogDirections);
    }

    @Override
    public final void onAlignmentClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        GeneralToChoiceDialogDirections generalToChoiceDialogDirections = null;
        if (configurationSnapshot != null) {
            int pref_editor_alignment = StringRes.pref_editor_alignment;
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            String resultKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).alignment.key).name;
            String[] items = viewModel.alignments;
            // alignments must be ordered like the alignment enum, because selectedIndex is the
            // current alignment's ordinal.
            int selectedIndex = configurationSnapshot.configurationSnapshot.getAlignment().ordinal();
            Intrinsics.checkNotNullParameter(resultKey, "argResultKey");
            Intrinsics.checkNotNullParameter(items, "argItems");
            generalToChoiceDialogDirections = new GeneralToChoiceDialogDirections(pref_editor_alignment, resultKey, items, selectedIndex, null);
        }
        FragmentExtensions.navigate(this, generalToChoiceDialogDirections);
    }

    @Override
    public final void onMarkerPositionClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        GeneralToChoiceDialogDirections generalToChoiceDialogDirections = null;
        if (configurationSnapshot != null) {
            ConfigurationSnapshot snapshot = configurationSnapshot.configurationSnapshot;
            int pref_editor_time_marker_title = StringRes.pref_editor_time_marker_title;
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            String resultKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).markerPosition.key).name;
            String[] items = viewModel.labels;
            kotlin.enums.EnumEntries entries = MarkerPosition.ENTRIES;
            // The list is presized to the entry count, and entries are visited in ordinal order,
            // so enabledItems[i] belongs to the entry with ordinal i.
            ArrayList<Boolean> enabledList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
            Iterator iterator = entries.iterator();
            // Marker 1 needs the date shown; marker 4 is unavailable while seconds are shown
            while (iterator.hasNext()) {
                int ordinal = ((MarkerPosition) iterator.next()).ordinal();
                boolean enabled = true;
                // For example, with the date hidden and seconds shown, indexes 1 and 4 are false
                // and every other index is true; with the date shown and seconds hidden, all are
                // true.
                if (ordinal != 1) {
                    if (ordinal == 4 && snapshot.getShowSeconds()) {
                        enabled = false;
                    }
                } else {
                    enabled = snapshot.getShowDate();
                }
                enabledList.add(Boolean.valueOf(enabled));
            }
            boolean[] enabledItems = CollectionsKt.toBooleanArray(enabledList);
            int selectedIndex = snapshot.getMarkerPosition().ordinal();
            Intrinsics.checkNotNullParameter(resultKey, "argResultKey");
            Intrinsics.checkNotNullParameter(items, "argItems");
            generalToChoiceDialogDirections = new GeneralToChoiceDialogDirections(pref_editor_time_marker_title, resultKey, items, selectedIndex, enabledItems);
        }
        FragmentExtensions.navigate(this, generalToChoiceDialogDirections);
    }

    @Override
    public final void setAdsView(NativeAd nativeAd) {
        // Hands the ad to the settings view bound in onViewCreated; onAdLoaded forwards to this
        // method.
        getBinding().settingsView.showNativeAd(nativeAd);
    }

    @Override
    public final void onAdLoaded(NativeAd ad) {
        setAdsView(ad);
    }

    @Override
    public final void showAdContainer() {
        // Only makes the ad container inside the settings view's native-ad binding visible; the ad
        // itself is placed by setAdsView.
        getBinding().settingsView.nativeAdBinding.adContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public final void applyState(FragmentComponent configurationSnapshot) {
        // Renders each snapshot through the same getBinding path used in onViewCreated.
        getBinding().settingsView.render(configurationSnapshot);
    }
}
