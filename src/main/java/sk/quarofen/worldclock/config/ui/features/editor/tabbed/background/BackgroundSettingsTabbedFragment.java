/*
 * Drives the background tab of the editor: onViewCreated binds the layout's settings view with
 * this fragment as its callback target, and each callback turns a user change into work on the
 * shared EditorViewModel from getStateViewModel. Background type choices go straight to
 * handleAction and are then logged through settingsStore. Integer, gradient-direction and margin
 * changes are wrapped in job objects and handed to y_2.r. The three color click handlers read the
 * current color from the view model's snapshot, and applyState sends each new snapshot back to the
 * settings view through the same binding delegate.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.background;

import kotlin.jvm.internal.Intrinsics;
import D5.m_2;
import D5.s_2;

import kotlin.reflect.KProperty;

import N5.y_2;

import Z4.j;

import backgroundtab.FragmentBindingFactory;

import app.ui.settings.InjectableFragment;

import callbacks.BackgroundSettingsCallbacks;

import app.preview.WizardPreviewBase;

import app.binding2.BackgroundSettingsEditorBinding;

import app.editor.model.FragmentComponent;

import fragmentutil.FragmentExtensions;

import app.resources3.LayoutIds;

import sk.quarofen.worldclock.base.data.BackgroundType;
import sk.quarofen.worldclock.base.data.GradientDirection;

import app.settings.sync.ApplyConfigurationJob;
import app.settings.sync.ApplyIntSetting2Job;
import app.settings.sync.ApplyMarginsJob;
import app.settings.sync.EditorViewModel;

import android.view.View;

import androidx.lifecycle.a0_2;

public final class BackgroundSettingsTabbedFragment extends InjectableFragment implements BackgroundSettingsCallbacks {

    /**
     * Holds one property descriptor for the binding; every binding read indexes it at 0, and the
     * static block fills it before any instance exists.
     */
    public static final KProperty[] bindingProperties;

    public final J2.e_2 bindingDelegate =
            FragmentExtensions.viewBinding(this, FragmentBindingFactory.INSTANCE);

    static {
        m_2 bindingProperty = new m_2(BackgroundSettingsTabbedFragment.class, "binding",
                "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentEditorTabbedBackgroundBinding;");
        s_2.a.getClass();
        bindingProperties = new KProperty[]{bindingProperty};
    }

    public BackgroundSettingsTabbedFragment() {
        super(LayoutIds.fragment_editor_tabbed_background, 1);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        KProperty property = bindingProperties[0];
        // The binding is read through the delegate, and checkNotNullExpressionValue throws if it
        // comes back null, so the cast below never sees null; the settings view is then bound with
        // the view's lifecycle owner and this fragment as callback target.
        Object binding = this.bindingDelegate.n(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");

        ((BackgroundSettingsEditorBinding) binding).settingsView.bind(getViewLifecycleOwner(), this);
    }

    @Override
    public final String getScreenName() {
        return "BackgroundSettingsTabbedFragment";
    }

    @Override
    public final boolean hasNativeAd() {
        // The general tab is the only one of the three tabbed fragments that returns true here.
        return false;
    }

    @Override
    public final void onIntSettingChanged(int value) {
        EditorViewModel viewModel = getStateViewModel();
        // Nothing is written here directly: the value travels inside an ApplyIntSetting2Job with
        // the view model, and the job is passed to y_2.r together with a0_2.g(viewModel).
        ApplyIntSetting2Job intSetting2Job = new ApplyIntSetting2Job(viewModel, value, null);
        y_2.r(a0_2.g(viewModel), null, null, intSetting2Job, 3);
    }

    @Override
    public final void onSolidColorBackgroundSelected() {
        // handleAction runs before logEvent; the event name is the only data logged, since the
        // parameter map is empty.
        getStateViewModel().handleAction(BackgroundType.BACKGROUND_SOLID_COLOR);
        settingsStore.logEvent("solidColorBackground", java.util.Collections.emptyMap());
    }

    @Override
    public final void onGradientBackgroundSelected() {
        getStateViewModel().handleAction(BackgroundType.BACKGROUND_GRADIENT);
        settingsStore.logEvent("gradientBackground", java.util.Collections.emptyMap());
    }

    @Override
    public final void onTransparentBackgroundSelected() {
        getStateViewModel().handleAction(BackgroundType.BACKGROUND_TRANSPARENT);

        settingsStore.logEvent("transparentBackground", java.util.Collections.emptyMap());
    }

    @Override
    public final void onGradientDirectionChanged(GradientDirection gradientDirection) {
        EditorViewModel viewModel = getStateViewModel();
        ApplyConfigurationJob applyConfigurationJob = new ApplyConfigurationJob(viewModel, gradientDirection, null);
        y_2.r(a0_2.g(viewModel), null, null, applyConfigurationJob, 3);
    }

    @Override
    public final void onMarginsChanged(float f, float f2) {
        EditorViewModel viewModel = getStateViewModel();
        // f and f2 keep their order into ApplyMarginsJob; swapping them here would swap the two
        // values the job receives.
        ApplyMarginsJob applyMarginsJob = new ApplyMarginsJob(viewModel, f, f2, null);
        y_2.r(a0_2.g(viewModel), null, null, applyMarginsJob, 3);
    }

    @Override
    public final void onSolidColorClick() {
        // When getConfigValue returns null there is no snapshot yet, so nothing is created and the
        // click does nothing.
        FragmentComponent configurationSnapshot = (FragmentComponent) getStateViewModel().getConfigValue();

        j colorPickerDialog = null;
        if (configurationSnapshot != null) {
            int backgroundSolidColor = configurationSnapshot.configurationSnapshot.getBackgroundSolidColor();
            // The current solid color seeds the create call; the second argument is 1 here and 2
            // and 3 in the two gradient handlers, which otherwise share this shape.
            colorPickerDialog = WizardPreviewBase.create(backgroundSolidColor, 1);
        }
        if (colorPickerDialog != null) {
            // requireActivity throws if the fragment is not attached to an activity.
            colorPickerDialog.b(requireActivity());
        }
    }

    @Override
    public final void onGradientColor1Click() {
        FragmentComponent configurationSnapshot = (FragmentComponent) getStateViewModel().getConfigValue();

        j colorPickerDialog = null;
        if (configurationSnapshot != null) {
            int backgroundGradientColor1 = configurationSnapshot.configurationSnapshot.getBackgroundGradientColor1();
            colorPickerDialog = WizardPreviewBase.create(backgroundGradientColor1, 2);
        }
        if (colorPickerDialog != null) {
            colorPickerDialog.b(requireActivity());
        }
    }

    @Override
    public final void onGradientColor2Click() {
        FragmentComponent configurationSnapshot = (FragmentComponent) getStateViewModel().getConfigValue();

        j colorPickerDialog = null;
        if (configurationSnapshot != null) {
            int backgroundGradientColor2 = configurationSnapshot.configurationSnapshot.getBackgroundGradientColor2();
            colorPickerDialog = WizardPreviewBase.create(backgroundGradientColor2, 3);
        }
        if (colorPickerDialog != null) {
            colorPickerDialog.b(requireActivity());
        }
    }

    @Override
    public final void applyState(FragmentComponent configurationSnapshot) {
        KProperty property = bindingProperties[0];
        // Each snapshot goes to the settings view that onViewCreated bound, reached through the
        // same descriptor.
        Object binding = this.bindingDelegate.n(this, property);
        Intrinsics.checkNotNullExpressionValue(binding, "getValue(...)");

        ((BackgroundSettingsEditorBinding) binding).settingsView.render(configurationSnapshot);
    }
}
