/*
 * Handles a click on one of the theme picker's section headers by navigating to a screen that
 * lists that section's themes. The section index fixed at construction picks both the title string
 * and which theme list is read from the view model's current ThemePickerUiState. The time-zone
 * user data from the same view model goes along with it. When no UI state is present yet, a null
 * destination is passed to navigate.
 */
package themepicker;

import android.view.View;

import app.config2.ConfigEditorViewModel;

import configres.StringRes;

import kotlin.reflect.KProperty;

import common.FragmentViewBindings;

import pickerstate.ThemePickerUiState;

import sk.quarofen.worldclock.config.data.ThemedStyles;
import sk.quarofen.worldclock.config.ui.features.theme.themepicker.system.ThemePickerFragment;

/**
 * Holds only a section index and the fragment. Every click rereads the view model, so the lists
 * sent reflect the state at click time, not at construction.
 */
public final class ThemePickerSectionClickListener implements View.OnClickListener {
    /**
     * Index 0 is my themes, 1 bw, 2 light colors, 3 dark colors and 4 gradient. Any other value,
     * including negatives, falls through to multicolor.
     */
    public final int sectionIndex;
    public final ThemePickerFragment themePickerFragment;

    public ThemePickerSectionClickListener(ThemePickerFragment themePickerFragment, int i) {
        this.sectionIndex = i;
        this.themePickerFragment = themePickerFragment;
    }

    /**
     * Each branch builds ThemedStyles from a title string resource, a boolean and the matching
     * list from the UI state. It then wraps that, with the view model's timeZoneUserData, in
     * ThemePickerSectionDirections.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ThemePickerSectionDirections navDirectionsActionThemePickerFragmentToThemePickerSection;
        switch (this.sectionIndex) {
            case 0:
                KProperty[] kPropertyArr = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel = this.themePickerFragment.getViewModel();
                // currentUiState is cast to ThemePickerUiState, so a state of another type would
                // throw ClassCastException, while null skips building directions.
                ThemePickerUiState themePickerUiState = (ThemePickerUiState) viewModel.currentUiState();
                // Only the my-themes section passes true as the ThemedStyles flag; the other five
                // pass false. For example, index 0 with a loaded state yields directions carrying
                // the my title, true and myThemes.
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_my, true, themePickerUiState.myThemes), viewModel.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment = this.themePickerFragment;
                // Navigation is called even when the directions are null; how that case is handled
                // is up to FragmentViewBindings.navigate.
                FragmentViewBindings.navigate(themePickerFragment, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
            case 1:
                KProperty[] kPropertyArr2 = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel2 = this.themePickerFragment.getViewModel();
                ThemePickerUiState themePickerUiState2 = (ThemePickerUiState) viewModel2.currentUiState();
                // Same shape as case 0, with the bw title, false and bwThemes.
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState2 != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_bw, false, themePickerUiState2.bwThemes), viewModel2.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment2 = this.themePickerFragment;
                FragmentViewBindings.navigate(themePickerFragment2, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
            case 2:
                KProperty[] kPropertyArr3 = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel3 = this.themePickerFragment.getViewModel();
                ThemePickerUiState themePickerUiState3 = (ThemePickerUiState) viewModel3.currentUiState();
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState3 != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_light, false, themePickerUiState3.lightColorsThemes), viewModel3.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment3 = this.themePickerFragment;
                FragmentViewBindings.navigate(themePickerFragment3, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
            case 3:
                KProperty[] kPropertyArr4 = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel4 = this.themePickerFragment.getViewModel();
                ThemePickerUiState themePickerUiState4 = (ThemePickerUiState) viewModel4.currentUiState();
                // Index 3 pairs the dark title with darkColorsThemes, not the light list used by
                // case 2.
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState4 != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_dark, false, themePickerUiState4.darkColorsThemes), viewModel4.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment4 = this.themePickerFragment;
                FragmentViewBindings.navigate(themePickerFragment4, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
            case 4:
                KProperty[] kPropertyArr5 = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel5 = this.themePickerFragment.getViewModel();
                ThemePickerUiState themePickerUiState5 = (ThemePickerUiState) viewModel5.currentUiState();
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState5 != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_gradient, false, themePickerUiState5.gradientThemes), viewModel5.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment5 = this.themePickerFragment;
                FragmentViewBindings.navigate(themePickerFragment5, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
            default:
                KProperty[] kPropertyArr6 = ThemePickerFragment.bindingProperties;
                ConfigEditorViewModel viewModel6 = this.themePickerFragment.getViewModel();
                ThemePickerUiState themePickerUiState6 = (ThemePickerUiState) viewModel6.currentUiState();
                // Any index outside 0 to 4, such as 5 or -1, lands here and shows multicolorThemes
                // under the multi title.
                navDirectionsActionThemePickerFragmentToThemePickerSection = themePickerUiState6 != null ? new ThemePickerSectionDirections(new ThemedStyles(StringRes.pref_theme_picker_section_multi, false, themePickerUiState6.multicolorThemes), viewModel6.timezoneData.timeZoneUserData) : null;
                ThemePickerFragment themePickerFragment6 = this.themePickerFragment;
                FragmentViewBindings.navigate(themePickerFragment6, navDirectionsActionThemePickerFragmentToThemePickerSection);
                break;
        }
    }
}
