/*
 * Handles radio-group selection changes for three screens, picked by kind: kind 0 sets the app
 * theme, kind 1 sets dynamic colours and recreates the activity, and any other kind reports the
 * chosen background type of a PreferenceBackgroundTypeView. The first two cast target to
 * AppThemePickerDialog and pass the change to its view model through y_2.r with a0_2.g of that
 * view model. The last only calls the view's listener.
 */
package app.themepicker;

import kotlin.jvm.internal.Intrinsics;

import D8.OnPreferenceClickListener;

import kotlin.reflect.KProperty;

import thememodel.AppThemePickerViewModel;
import K7.SetAppThemeLambda;
import K7.SetDynamicColorsLambda;

import N5.y_2;

import S6.ResourceIds;

import androidx.lifecycle.a0_2;

import android.widget.RadioGroup;

import app.resources3.ViewIds;

import sk.quarofen.worldclock.base.data.EnumAppTheme;
import sk.quarofen.worldclock.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.worldclock.config.view.PreferenceBackgroundTypeView;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public ThemeRadioListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // kind and target are final fields set at construction, so one instance always handles the
        // same screen.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                KProperty[] themeProperties = AppThemePickerDialog.delegatedProperties;
                // Throws if the group is null, even though the group is not used afterwards.
                Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
                AppThemePickerDialog appThemePickerDialog = (AppThemePickerDialog) target;
                // The light and dark ids map to their themes; any other id gives THEME_DEFAULT, so
                // an unexpected id still sets a theme.
                EnumAppTheme enumAppTheme = checkedId == ViewIds.dialogAppThemeRadioLightTheme ? EnumAppTheme.THEME_LIGHT : checkedId == ViewIds.dialogAppThemeRadioDarkTheme ? EnumAppTheme.THEME_DARK : EnumAppTheme.THEME_DEFAULT;
                // getViewModel is called on every change; kind 1 calls it twice per branch, once
                // to store the value and once to update dynamicColorsSetting.
                AppThemePickerViewModel viewModel = appThemePickerDialog.getViewModel();
                Intrinsics.checkNotNullParameter(enumAppTheme, "appTheme");
                y_2.r(a0_2.g(viewModel), null, null, new SetAppThemeLambda(viewModel, enumAppTheme, null), 3);
                return;
            case 1:
                KProperty[] dynamicColorProperties = AppThemePickerDialog.delegatedProperties;
                Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
                AppThemePickerDialog appThemePickerDialog2 = (AppThemePickerDialog) target;
                // Yes stores true and calls registerCallbacks on dynamicColorsSetting; No stores
                // false and clears its requested flag. Any other id stores nothing, but the
                // activity is still recreated below.
                if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsYes) {
                    AppThemePickerViewModel viewModel2 = appThemePickerDialog2.getViewModel();
                    y_2.r(a0_2.g(viewModel2), null, null, new SetDynamicColorsLambda(viewModel2, true, null), 3);
                    appThemePickerDialog2.getViewModel().dynamicColorsSetting.registerCallbacks();
                } else if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsNo) {
                    AppThemePickerViewModel viewModel3 = appThemePickerDialog2.getViewModel();
                    y_2.r(a0_2.g(viewModel3), null, null, new SetDynamicColorsLambda(viewModel3, false, null), 3);
                    appThemePickerDialog2.getViewModel().dynamicColorsSetting.requested = false;
                }
                // Recreate the activity so the new colour setting takes effect
                appThemePickerDialog2.I0().recreate();
                return;
            default:
                int initialValue = PreferenceBackgroundTypeView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
                // Each of the three background ids calls its matching callback on the view's
                // listener, skipped when no listener is set; any other id does nothing.
                if (checkedId == ResourceIds.preferenceBackgroundTransparent) {
                    // The listener is read fresh on each change, so a listener set after this one
                    // was attached is still used.
                    OnPreferenceClickListener onPreferenceClickListener = ((PreferenceBackgroundTypeView) target).preferenceClickListener;
                    if (onPreferenceClickListener != null) {
                        onPreferenceClickListener.onTransparentSelected();
                    }
                    return;
                } else if (checkedId == ResourceIds.preferenceBackgroundColor) {
                    OnPreferenceClickListener onPreferenceClickListener2 = ((PreferenceBackgroundTypeView) target).preferenceClickListener;
                    if (onPreferenceClickListener2 != null) {
                        onPreferenceClickListener2.onColorSelected();
                    }
                    return;
                } else {
                    if (checkedId == ResourceIds.preferenceBackgroundGradient) {
                        OnPreferenceClickListener onPreferenceClickListener3 = ((PreferenceBackgroundTypeView) target).preferenceClickListener;
                        if (onPreferenceClickListener3 != null) {
                            onPreferenceClickListener3.onGradientSelected();
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
