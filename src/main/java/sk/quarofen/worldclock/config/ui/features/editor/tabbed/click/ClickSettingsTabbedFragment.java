/*
 * Drives the click tab of the editor, which edits a click action chosen from a list and a selected
 * app chosen through a picker. onViewCreated binds the settings view with this fragment as
 * callback target and registers a result listener under the click-action preference key name.
 * onClickActionClick navigates to a choice dialog given that same key as its result key.
 * onSelectAppClick builds an app-picker intent carrying the selected-app key name and passes it to
 * pickerLauncher, which is registered in the constructor. Both click handlers and onViewCreated
 * need the view model's configuration to be set and throw otherwise.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.click;

import kotlin.jvm.internal.Intrinsics;
import D5.m_2;
import D5.s_2;

import kotlin.reflect.KProperty;

import app.ui.settings.InjectableFragment;

import callbacks.ClickSettingsCallbacks;

import widgets.ClockWidget;

import app.ui.clicksettings.ActionFromClickToChoiceDialog;
import app.ui.clicksettings.ClickSettingsBindingFunction;

import app.binding2.ClickSettingsEditorBinding;

import app.editor.model.FragmentComponent;

import fragmentutil.ErrorResults;
import fragmentutil.FragmentExtensions;

import app.datastore.PreferencesKey;

import app.resources3.LayoutIds;

import app.ui.hilt.ThemeClickListener;

import app.config.WidgetPreferences;

import results.ResultCallback;

import app.resources4.StringRes;

import app.settings.sync.EditorViewModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import s0.t_2;

import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity;

public final class ClickSettingsTabbedFragment extends InjectableFragment implements ClickSettingsCallbacks {

    public static final KProperty[] bindingProperties;

    public final J2.e_2 bindingDelegate =
            FragmentExtensions.viewBinding(this, ClickSettingsBindingFunction.BINDING);

    /**
     * Created in the constructor from a ResultCallback that holds this fragment; onSelectAppClick
     * passes its intent to it.
     */
    public final t_2 pickerLauncher;

    static {
        m_2 bindingProperty = new m_2(ClickSettingsTabbedFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedClickBinding;");
        s_2.a.getClass();
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public ClickSettingsTabbedFragment() {
        super(LayoutIds.fragment_editor_tabbed_click, 2);

        // Being assigned at construction, before any click handler can run, means pickerLauncher
        // is set whenever it is used.
        pickerLauncher = FragmentExtensions.registerLauncher(this, new ResultCallback(19, this));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        KProperty property = bindingProperties[0];
        Object binding = this.bindingDelegate.n(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");

        ((ClickSettingsEditorBinding) binding).settingsView.bind(getViewLifecycleOwner(), this);

        ClockWidget widgetPreferences = this.getStateViewModel().configuration;
        // When configuration is still null, throwUninitializedPropertyAccessException throws, so
        // the throw null after it is never reached; the view model must be configured before this
        // view is created.
        if (widgetPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("configuration");
            throw null;
        }

        // The listener key is the name of the click-action preference key, the same string
        // onClickActionClick gives the dialog as its result key.
        FragmentExtensions.setResultListener(this, ((PreferencesKey) ((WidgetPreferences) widgetPreferences).clickAction.key).name, new ThemeClickListener(12, this));

    }

    @Override
    public final String getScreenName() {
        return "ClickSettingsTabbedFragment";
    }

    @Override
    public final boolean hasNativeAd() {
        return false;
    }

    @Override
    public final void onSelectAppClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        Intent intent = null;
        if (configurationSnapshot != null) {
            int initialIndex = ApplicationPickerActivity.INITIAL_INDEX;
            Context context = viewModel.context;
            // The current selected app and the selected-app preference key name both go into the
            // intent built by createAppPickerIntent.
            String clickSelectedApp = configurationSnapshot.configurationSnapshot.getClickSelectedApp();
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }

            String selectedAppKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).clickSelectedApp.source.key).name;
            intent = ErrorResults.createAppPickerIntent(context, clickSelectedApp, selectedAppKey);
        }
        // No intent is launched while there is no snapshot.
        if (intent != null) {
            this.pickerLauncher.a(intent);
        }
    }

    @Override
    public final void onClickActionClick() {
        EditorViewModel viewModel = getStateViewModel();

        FragmentComponent configurationSnapshot = (FragmentComponent) viewModel.getConfigValue();
        ActionFromClickToChoiceDialog actionFromClickToChoiceDialog = null;
        if (configurationSnapshot != null) {
            int pref_editor_click_action_title = StringRes.pref_editor_click_action_title;
            ClockWidget widgetPreferences = viewModel.configuration;
            if (widgetPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("configuration");
                throw null;
            }
            String resultKey = ((PreferencesKey) ((WidgetPreferences) widgetPreferences).clickAction.key).name;
            String[] items = viewModel.clickActions;
            // selectedIndex is the ordinal of the current click action, so clickActions must list
            // its labels in the enum's declaration order for the right row to be preselected.
            int selectedIndex = configurationSnapshot.configurationSnapshot.getClickAction().ordinal();

            // These checks throw before the dialog is built if the key name or item array is null.
            Intrinsics.checkNotNullParameter(resultKey, "argResultKey");
            Intrinsics.checkNotNullParameter(items, "argItems");

            actionFromClickToChoiceDialog = new ActionFromClickToChoiceDialog(pref_editor_click_action_title, resultKey, items, selectedIndex);
        }
        FragmentExtensions.navigate(this, actionFromClickToChoiceDialog);
    }

    @Override
    public final void applyState(FragmentComponent configurationSnapshot) {
        KProperty property = bindingProperties[0];
        // Renders each new snapshot into the settings view bound in onViewCreated.
        Object binding = this.bindingDelegate.n(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");

        ((ClickSettingsEditorBinding) binding).settingsView.render(configurationSnapshot);
    }
}
