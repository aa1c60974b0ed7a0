/*
 * Applies a font picked in the appearance tab to the editor state, then records a review request
 * on the shared view model. index, fixed at construction, picks the target: 0 launches
 * ApplySecondaryFontJob with key timeFontChanged, 1 launches ApplyTertiaryFontJob with
 * timeZoneFontChanged, and any other value launches ApplyFontJob with dateFontChanged. Each job is
 * started through y_2.r on a0_2.g of the state view model, and the job is given that view model
 * and the font.
 */
package app.ui.settings;

import C5.l_2;

import kotlin.jvm.internal.Intrinsics;

import N5.y_2;

import androidx.lifecycle.a0_2;

import app.settings.sync.ApplyFontJob;
import app.settings.sync.ApplySecondaryFontJob;
import app.settings.sync.ApplyTertiaryFontJob;
import app.settings.sync.EditorViewModel;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.config.ui.features.editor.tabbed.appearance.AppearanceSettingsTabbedFragment;
import kotlin.reflect.KProperty;

public final class FontChangeListener implements l_2 {
    public final int index;
    public final AppearanceSettingsTabbedFragment fragment;

    public FontChangeListener(AppearanceSettingsTabbedFragment appearanceSettingsTabbedFragment, int index) {
        this.index = index;
        this.fragment = appearanceSettingsTabbedFragment;
    }

    @Override // C5.l_2
    public final Object h(Object obj) {
        // Returned from every branch, so callers get this value whatever the index.
        kotlin.Unit unit = o5.l_2.a;
        AppearanceSettingsTabbedFragment appearanceSettingsTabbedFragment = this.fragment;
        // The argument must be an EPredefinedFonts; any other type fails this cast with
        // ClassCastException before any branch runs.
        EPredefinedFonts fontName = (EPredefinedFonts) obj;
        int which = this.index;
        switch (which) {
            case 0:
                KProperty[] kPropertyArr = AppearanceSettingsTabbedFragment.$$delegatedProperties;
                // A null font is rejected here, before the view model is touched or a job is
                // launched.
                Intrinsics.checkNotNullParameter(fontName, "it");
                EditorViewModel stateViewModel = appearanceSettingsTabbedFragment.getStateViewModel();
                y_2.r(a0_2.g(stateViewModel), null, null, new ApplySecondaryFontJob(stateViewModel, fontName, null), 3);
                appearanceSettingsTabbedFragment.getSharedViewModel().requestReview("timeFontChanged");
                break;
            case 1:
                KProperty[] kPropertyArr2 = AppearanceSettingsTabbedFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fontName, "it");
                EditorViewModel stateViewModel2 = appearanceSettingsTabbedFragment.getStateViewModel();
                y_2.r(a0_2.g(stateViewModel2), null, null, new ApplyTertiaryFontJob(stateViewModel2, fontName, null), 3);
                appearanceSettingsTabbedFragment.getSharedViewModel().requestReview("timeZoneFontChanged");
                break;
            // Any index other than 0 and 1, negative ones included, lands here and changes the
            // date font.
            default:
                KProperty[] kPropertyArr3 = AppearanceSettingsTabbedFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(fontName, "it");
                EditorViewModel stateViewModel3 = appearanceSettingsTabbedFragment.getStateViewModel();
                y_2.r(a0_2.g(stateViewModel3), null, null, new ApplyFontJob(stateViewModel3, fontName, null), 3);
                appearanceSettingsTabbedFragment.getSharedViewModel().requestReview("dateFontChanged");
                break;
        }
        return unit;
    }
}
