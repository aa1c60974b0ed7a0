/*
 * One click listener that runs one of many actions, picked by the kind given at construction, on
 * the target object stored with it. The actions include offering Unit to a producer scope,
 * clearing a text field, toggling password masking or a switch, and forwarding the click to a
 * view's or adapter's listener. Others navigate up from a wizard or timezone fragment, or finish
 * the activity from the general wizard step. The target must have the type that the kind's branch
 * casts to, or the click throws ClassCastException.
 */
package app.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.reflect.KProperty;
import app.textfield.ClearTextDelegate;
import app.textfield.IconClickDelegate;
import app.textfield.PasswordToggleDelegate;
import app.themes.ThemesAdapter;

import com.google.android.material.datepicker.m_2;
import com.google.android.material.materialswitch.MaterialSwitch;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.appearance.AppearanceSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.background.BackgroundSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.click.ClickSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.general.GeneralSettingsWizardFragment;
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.ThemesSeparatorView;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 11 have their own branches, and any other value treats
     * the target as a ThemesAdapter.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Sends Unit through the producer scope without suspending; offer returns false
            // instead of waiting when the channel cannot take it.
            case 0:
                ((ProducerScope) obj).offer(Unit.INSTANCE);
                break;
            case 1:
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                EditText editText = clearTextDelegate.editText;
                // Nothing happens without an attached EditText. A null Editable skips the
                // clearing, but refresh still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refresh();
                    break;
                }
                break;
            case 2:
                ((IconClickDelegate) obj).onIconClick();
                break;
            case 3:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) obj;
                TextView textView = passwordDelegate.textView;
                if (textView != null) {
                    // The selection end is saved before the transformation changes and put back
                    // afterwards. A negative value, meaning no selection, is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.textView;
                    // Toggles the masking: a password transformation is removed to show the text,
                    // and any other transformation, including none, is replaced with the password
                    // mask.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.textView.setTransformationMethod(null);
                    } else {
                        passwordDelegate.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.textView.setSelection(selectionEnd);
                    }
                    passwordDelegate.refresh();
                    break;
                }
                break;
            // The binding's preferenceTitle is cast to MaterialSwitch and its checked state is
            // flipped.
            case 4:
                ((MaterialSwitch) ((PreferenceCheckboxView) obj).binding.preferenceTitle).toggle();
                break;
            case 5:
                // Passes the same view on to showAllClickListener if one is set, and with none set
                // the click does nothing.
                ThemesSeparatorView themesSeparatorView = (ThemesSeparatorView) obj;
                View.OnClickListener onClickListener = themesSeparatorView.showAllClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                break;
            // Cases 6, 7, 9 and 10 all navigate up through the fragment's NavController.
            case 6:
                ChooseTimezoneFragment chooseTimezoneFragment = (ChooseTimezoneFragment) obj;
                KProperty[] chooseTimezoneProperties = ChooseTimezoneFragment.delegatedProperties;
                NavHostFragment.findNavController(chooseTimezoneFragment).navigateUp();
                break;
            case 7:
                AppearanceSettingsWizardFragment appearanceFragment = (AppearanceSettingsWizardFragment) obj;
                KProperty[] appearanceProperties = AppearanceSettingsWizardFragment.delegatedProperties;
                NavHostFragment.findNavController(appearanceFragment).navigateUp();
                break;
            case 8:
                ((m_2) obj).R0();
                throw null;
            case 9:
                BackgroundSettingsWizardFragment backgroundFragment = (BackgroundSettingsWizardFragment) obj;
                KProperty[] backgroundProperties = BackgroundSettingsWizardFragment.delegatedProperties;
                NavHostFragment.findNavController(backgroundFragment).navigateUp();
                break;
            case 10:
                ClickSettingsWizardFragment clickFragment = (ClickSettingsWizardFragment) obj;
                KProperty[] clickProperties = ClickSettingsWizardFragment.delegatedProperties;
                NavHostFragment.findNavController(clickFragment).navigateUp();
                break;
            // The general step finishes the whole host activity instead of navigating up.
            case 11:
                Fragment generalFragment = (GeneralSettingsWizardFragment) obj;
                KProperty[] generalProperties = GeneralSettingsWizardFragment.delegatedProperties;
                generalFragment.requireActivity().finish();
                break;
            // Calls the adapter's click listener with null, and only when one is set.
            default:
                Function1 function1 = ((ThemesAdapter) obj).clickListener;
                if (function1 != null) {
                    function1.invoke(null);
                }
                break;
        }
    }
}
