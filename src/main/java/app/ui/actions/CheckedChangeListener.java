/*
 * Forwards a compound button's checked state to one settings handler, chosen by type when the
 * listener is built. The one-argument constructor fixes type at 0, which routes to the appearance
 * handler's switch method. The two-argument constructor takes a general-settings handler and a
 * type: 1 through 4 select the first through fourth switch methods, and any value other than 0 to
 * 4 falls through to the fifth.
 */
package app.ui.actions;

import android.widget.CompoundButton;

import fragments.BaseFragment;
import settings.AppearanceSettingsActions;
import settings.GeneralSettingsActions;
import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // Selects which settings toggle the checked state is forwarded to
    public final int type;

    /**
     * Held as BaseFragment and cast in each case, so the handler must be a BaseFragment and also
     * match the type that its case casts to.
     */
    public final BaseFragment actions;

    public CheckedChangeListener(AppearanceSettingsActions appearanceActions) {
        this.type = 0;
        this.actions = (BaseFragment) appearanceActions;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton checkbox, boolean isChecked) {
        // Example: type 3 reaches case 3 and passes the new state to onThirdSwitchChanged, while
        // type 7 or -1 lands in default and calls onFifthSwitchChanged.
        switch (this.type) {
            case 0: {
                int defaultId = AppearanceSettingsEditorView.DEFAULT_ID;
                ((AppearanceSettingsActions) this.actions).onSwitchChanged(isChecked);
                break;
            }
            case 1: {
                int defaultId = GeneralSettingsEditorView.DEFAULT_ID;
                ((GeneralSettingsActions) this.actions).onFirstSwitchChanged(isChecked);
                break;
            }
            case 2: {
                int defaultId = GeneralSettingsEditorView.DEFAULT_ID;
                ((GeneralSettingsActions) this.actions).onSecondSwitchChanged(isChecked);
                break;
            }
            case 3: {
                int defaultId = GeneralSettingsEditorView.DEFAULT_ID;
                ((GeneralSettingsActions) this.actions).onThirdSwitchChanged(isChecked);
                break;
            }
            case 4: {
                int defaultId = GeneralSettingsEditorView.DEFAULT_ID;
                ((GeneralSettingsActions) this.actions).onFourthSwitchChanged(isChecked);
                break;
            }
            default: {
                int defaultId = GeneralSettingsEditorView.DEFAULT_ID;
                ((GeneralSettingsActions) this.actions).onFifthSwitchChanged(isChecked);
                break;
            }
        }
    }

    /**
     * Any int is accepted; 0 selects the appearance case, so a handler given type 0 must also be
     * an AppearanceSettingsActions or the cast there throws.
     */
    public CheckedChangeListener(GeneralSettingsActions generalActions, int type) {
        this.type = type;
        this.actions = (BaseFragment) generalActions;
    }
}
