/*
 * Builds the editor screen for what a click on the clock does. It shows the chosen click action
 * and, only for the launch-app action, an app picker row. render takes the action's label from a
 * string array indexed by the enum ordinal. It looks up the selected app's label through an
 * injected service that holds a PackageManager. Any lookup failure falls back to the "empty"
 * subtitle. bindListeners sends debounced changes from both rows to ClickSettingsCallbacks, and
 * collection follows the view lifecycle owner.
 */
package sk.quarofen.worldclock.config.ui.features.editor.views;

import app.resources4.AlignmentArrays;
import app.resources4.StringRes;

import sk.quarofen.worldclock.base.data.ClickAction;

import util.ErrorResults;

import callbacks.ClickSettingsCallbacks;

import di.ViewComponentImpl;

import app.coroutine.FlowCollector2;
import app.coroutine.FlowExtensions;

import fragments.ViewLifecycleOwner;

import app.editor.model.FragmentComponent;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.timezone2.MainActivityIntentProvider;

import app.ui.actions.CancelCoroutine;
import handlers.ClickSettingsEditorViewInjector;
import app.ui.actions.CloseCoroutine;

import app.ui.binding.PreferenceBinding;

import kotlin.Result.Failure;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.LifecycleFlows;

import views.ViewBindingHelper;

import sk.quarofen.worldclock.config.view.PreferenceClickView;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;
import kotlin.ResultKt;
import android.view.View;

public final class ClickSettingsEditorView extends Hilt_ClickSettingsEditorView {
    public final PreferenceBinding binding;
    /**
     * render's launch-app branch reads this field. It must be set, either by the injection in the
     * constructor or by setPackageManagerService, before that branch runs.
     */
    public MainActivityIntentProvider packageManagerService;

    public ClickSettingsEditorView(Context context) {
        this(context, null);
    }

    public ClickSettingsEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field injection, skipped in the layout editor and done only once.
        if (!isInEditMode() && !injected) {
            injected = true;
            // The service comes from the singleton component's provider. In the layout editor this
            // step is skipped, and the field keeps whatever value it had.
            packageManagerService = (MainActivityIntentProvider) ((ViewComponentImpl) (ClickSettingsEditorViewInjector) generatedComponent()).singletonComponent.packageManagerServiceProvider.get();
        }
        LayoutInflater.from(context).inflate(
                LayoutIds.view_editor_click, this);
        // Each lookup keeps its id so a missing view can be reported by resource name.
        int id = ViewIds.configParamClickActionPref;
        PreferenceClickView configParamClickActionPref =
                (PreferenceClickView)ViewBindingHelper.findView(id, this);
        // The two lookups are chained. If one is missing, the constructor throws with that view's
        // resource name in the message.
        if (configParamClickActionPref != null) {
            id = ViewIds.configParamClickSelectAppPref;
            PreferenceClickView configParamClickSelectAppPref =
                    (PreferenceClickView)
                            ViewBindingHelper.findView(id, this);
            if (configParamClickSelectAppPref != null) {
                this.binding = new PreferenceBinding(this, configParamClickActionPref, configParamClickSelectAppPref);
                return;
            }
        }
        String missingId = getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final void render(FragmentComponent parts) {
        PreferenceBinding views = this.binding;
        // The binding's preferenceSubtitle field is used as the click-action row, and
        // preferenceTitle as the select-app row.
        PreferenceClickView actionPreference =
                (PreferenceClickView) views.preferenceSubtitle;
        Context context =
                getContext();
        String[] stringArray = context.getResources().getStringArray(AlignmentArrays.clickAction);
        ConfigurationSnapshot configurationSnapshot = parts.configurationSnapshot;
        // The string array must have an entry for each ClickAction ordinal. A shorter array throws
        // ArrayIndexOutOfBoundsException here.
        actionPreference.setSubtitle(stringArray[configurationSnapshot.getClickAction().ordinal()]);
        PreferenceClickView selectAppPreference = (PreferenceClickView) views.preferenceTitle;
        // The app picker row is visible only for CLICK_LAUNCH_APP and GONE for every other action.
        selectAppPreference.setVisibility(configurationSnapshot.getClickAction() == ClickAction.CLICK_LAUNCH_APP ? View.VISIBLE : View.GONE);
        ClickAction clickAction = configurationSnapshot.getClickAction();
        String clickSelectedApp = configurationSnapshot.getClickSelectedApp();
        String subtitle;
        // The label lookup runs only for the launch-app action with an app selected. In every
        // other case the subtitle is the "empty" string.
        if (clickAction == ClickAction.CLICK_LAUNCH_APP) {
            PackageManager packageManager = getPackageManagerService().packageManager;
            String appLabel = null;
            if (clickSelectedApp != null) {
                // Any lookup failure leaves the label unset, so the empty subtitle is shown.
                Object result;
                try {
                    ApplicationInfo applicationInfo;
                    // From API level 33, getApplicationInfo takes an ApplicationInfoFlags object;
                    // older levels use the int overload. Both request flags of 0.
                    if (Build.VERSION.SDK_INT >= 33) {
                        applicationInfo = packageManager.getApplicationInfo(clickSelectedApp,
                                PackageManager.ApplicationInfoFlags.of(0));
                    } else {
                        applicationInfo = packageManager.getApplicationInfo(clickSelectedApp, 0);
                    }
                    result = packageManager.getApplicationLabel(applicationInfo).toString();
                } catch (Throwable e) {
                    // The caught Throwable is wrapped as a Result failure instead of being
                    // rethrown. For example, a package name that is no longer installed raises
                    // NameNotFoundException, which ends up here.
                    result = ResultKt.createFailure(e);
                }
                // Only a successful lookup yields a String. A Failure leaves appLabel null.
                if (!(result instanceof Failure)) {
                    appLabel = (String) result;
                }
            }
            String emptySubtitle = getResources().getString(StringRes.pref_editor_click_select_app_subtitle_empty);
            // If a package is selected but its label can't be read, the subtitle is the "empty"
            // string, the same one shown when no package is selected.
            subtitle = appLabel != null ? appLabel : emptySubtitle;
        } else {
            subtitle = getResources().getString(StringRes.pref_editor_click_select_app_subtitle_empty);
        }
        selectAppPreference.setSubtitle(subtitle);
    }

    public final void bindListeners(ViewLifecycleOwner viewLifecycleOwner, ClickSettingsCallbacks clickSettingsCallbacks) {
        PreferenceBinding views = this.binding;
        PreferenceClickView actionPreference = (PreferenceClickView) views.preferenceSubtitle;
        viewLifecycleOwner.initialize();
        // Changes from each row are debounced by 250 ms, so a burst of changes reaches the
        // callbacks once, with the last value. initialize runs before each read of the lifecycle
        // registry and lifecycle scope.
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(actionPreference), 250L), new CloseCoroutine(actionPreference, null, clickSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
        PreferenceClickView selectAppPreference = (PreferenceClickView) views.preferenceTitle;
        viewLifecycleOwner.initialize();
        FlowExtensions.collectIn(LifecycleFlows.flowWithLifecycle(new FlowCollector2(FlowExtensions.debounce(ErrorResults.viewChanges(selectAppPreference), 250L), new CancelCoroutine(selectAppPreference, null, clickSettingsCallbacks), 2), viewLifecycleOwner.lifecycleRegistry), LifecycleFlows.getLifecycleScope(viewLifecycleOwner));
    }

    public final MainActivityIntentProvider getPackageManagerService() {
        return this.packageManagerService;
    }

    public final void setPackageManagerService(MainActivityIntentProvider mainActivityIntentProvider) {
        this.packageManagerService = mainActivityIntentProvider;
    }

    /** bindListeners for a fragment's view LifecycleOwner. */
    public final void bind(androidx.lifecycle.LifecycleOwner owner, ClickSettingsCallbacks callbacks) {
        // Each call wraps the given owner in a new ViewLifecycleOwner before wiring both rows.
        bindListeners(new ViewLifecycleOwner(owner), callbacks);
    }
}
