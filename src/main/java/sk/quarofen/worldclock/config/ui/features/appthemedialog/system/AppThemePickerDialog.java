/*
 * Lets the user choose the app theme (light, dark or default) and, when f_2.b() allows it, whether
 * dynamic colors are on, in a dialog with an OK button. On first creation the initial values come
 * from AppThemePickerDialogArgs, and on later creations from the saved bundle. v0 stores these
 * values in appTheme and in the dynamicColors delegate. O0 then inflates the layout, checks the
 * matching radio buttons and attaches listeners. C0 writes the currently checked choices back
 * under the same two keys that v0 reads. dialogBinding is set only in O0, and each later access
 * throws if it is still null.
 */
package sk.quarofen.worldclock.config.ui.features.appthemedialog.system;

import B0.A_2;

import D5.b_2;
import kotlin.jvm.internal.Intrinsics;
import D5.k_2;
import D5.s_2;

import J2.e_2;

import kotlin.reflect.KProperty;

import app.themepicker.ThemeClickListener;
import app.themepicker.ThemeRadioListener;
import app.themepicker.FragmentArgumentsProvider;
import app.themepicker.ThemePickerDialogBase;
import app.themepicker.AppThemePickerDialogArgs;

import M3.a_2;

import N4.c_2;

import thememodel.AppThemePickerViewModel;

import producers.StoreProducer;

import producers.FactoryProducer;
import producers.OwnerProducer;

import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import app.ui.binding.SettingsBinding;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.M0_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import g3.f_2;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.worldclock.base.data.EnumAppTheme;
import kotlin.Lazy;

/**
 * A dialog that shows the app theme chooser.
 */
public final class AppThemePickerDialog extends ThemePickerDialogBase {
    /**
     * Holds one reference, for dynamicColors; every read and write of that delegate passes element
     * 0.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * Holder that resolves an AppThemePickerViewModel, read through getViewModel.
     */
    public final A_2 viewModel;

    /**
     * Supplies AppThemePickerDialogArgs through FragmentArgumentsProvider; v0 reads it only when
     * there is no saved state.
     */
    public final e_2 args;
    /**
     * Assigned in O0 once every required view is found; each reader checks for null and throws an
     * uninitialized-property error.
     */
    public SettingsBinding dialogBinding;
    /**
     * Assigned by v0 from the arguments or the saved ordinal; O0 throws if it is still null when
     * the dialog is built.
     */
    public EnumAppTheme appTheme;
    /**
     * Keeps the dynamic colors flag in its D field; v0 writes it there, and O0 reads it back and
     * throws IllegalStateException if it is null.
     */
    public final c_2 dynamicColors;

    /**
     * Wires the view model producers around one owner Lazy, so the store, extras and factory
     * producers resolve against the same owner.
     */
    public AppThemePickerDialog() {
        OwnerProducer ownerProducer = new OwnerProducer(10, this);
        Lazy owner = a_2.n(o5.d_2.NONE, new OwnerProducer(11, ownerProducer));
        kotlin.reflect.KClass viewModelClass = s_2.a(AppThemePickerViewModel.class);
        StoreProducer storeProducer = new StoreProducer(owner, 8);
        StoreProducer extrasProducer = new StoreProducer(owner, 9);
        FactoryProducer factoryProducer = new FactoryProducer(6, this, owner);
        this.viewModel = new A_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.args = new e_2(3, s_2.a(AppThemePickerDialogArgs.class), new FragmentArgumentsProvider(0, this));
        this.dynamicColors = new c_2('\0', 7);
    }

    /**
     * Fills appTheme and dynamicColors before O0 needs them. With no bundle they come from the
     * arguments. Otherwise they come from the keys C0 saved, so a recreated dialog shows the
     * user's latest selection rather than the original arguments.
     */
    @Override
    public final void v0(Bundle bundle) {
        super.v0(bundle);
        if (bundle == null) {
            this.appTheme = ((AppThemePickerDialogArgs) this.args.getValue()).appTheme;
            KProperty[] kPropertyArr = delegatedProperties;
            boolean dynamicColorsArg = ((AppThemePickerDialogArgs) this.args.getValue()).dynamicColors;
            KProperty kProperty = kPropertyArr[0];
            Boolean boolValueOf = dynamicColorsArg;
            c_2 delegate = this.dynamicColors;
            delegate.getClass();
            Intrinsics.checkNotNullParameter(kProperty, "property");
            // Written straight into the delegate's D field after the property check, with no other
            // processing.
            delegate.D = boolValueOf;
            // Returning here skips the saved-state path below.
            return;
        }
        // The theme is saved as an ordinal; Bundle.getInt yields 0 when the key is absent.
        int ordinal = bundle.getInt("state_app_theme");
        EnumAppTheme[] themes = EnumAppTheme.values();
        int length = themes.length;
        int index = 0;
        EnumAppTheme enumAppTheme;
        // Linear search for the constant whose ordinal matches. Ordinals equal array indexes, so a
        // saved 2 finds values()[2], while any value outside 0 to values().length - 1 runs off the
        // end and leaves enumAppTheme null.
        while (true) {
            if (index >= length) {
                enumAppTheme = null;
                break;
            }
            enumAppTheme = themes[index];
            if (enumAppTheme.ordinal() == ordinal) {
                break;
            }
            index++;
        }
        // A missing match fails here instead of leaving appTheme null for O0.
        if (enumAppTheme == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.appTheme = enumAppTheme;
        KProperty[] kPropertyArr2 = delegatedProperties;
        // Bundle.getBoolean yields false when the key is absent.
        boolean savedDynamicColors = bundle.getBoolean("state_dynamic_colors");
        KProperty kProperty2 = kPropertyArr2[0];
        Boolean boolValueOf2 = savedDynamicColors;
        c_2 delegate2 = this.dynamicColors;
        delegate2.getClass();
        Intrinsics.checkNotNullParameter(kProperty2, "property");
        delegate2.D = boolValueOf2;
    }

    /**
     * Builds the dialog: inflates dialog_app_theme, finds each required view, fills dialogBinding,
     * sets the initial radio states and listeners, then hands the root view to a builder with an
     * OK button.
     */
    @Override
    public final Dialog O0(Bundle bundle) {
        AppThemePickerDialog dialog = this;
        // Inflated with no parent and not attached, since the root ScrollView is later given to
        // the dialog builder.
        View viewInflate = g0().inflate(LayoutIds.dialog_app_theme, null, false);
        // missingId holds the id of the lookup in progress; if any lookup returns null, control
        // falls out of every nested if to the end of the method, which reports that id.
        int missingId = ViewIds.dialogAppThemeDynamicColorsFrame;
        ConstraintLayout constraintLayout = (ConstraintLayout) j6.g_2.m(missingId, viewInflate);
        if (constraintLayout != null) {
            missingId = ViewIds.dialogAppThemeDynamicColorsRadioGroup;
            RadioGroup radioGroup = (RadioGroup) j6.g_2.m(missingId, viewInflate);
            if (radioGroup != null) {
                missingId = ViewIds.dialogAppThemeRadioDarkTheme;
                RadioButton radioButton = (RadioButton) j6.g_2.m(missingId, viewInflate);
                if (radioButton != null) {
                    missingId = ViewIds.dialogAppThemeRadioDynamicColorsNo;
                    RadioButton radioButton2 = (RadioButton) j6.g_2.m(missingId, viewInflate);
                    if (radioButton2 != null) {
                        missingId = ViewIds.dialogAppThemeRadioDynamicColorsYes;
                        RadioButton radioButton3 = (RadioButton) j6.g_2.m(missingId, viewInflate);
                        if (radioButton3 != null) {
                            missingId = ViewIds.dialogAppThemeRadioGroup;
                            RadioGroup radioGroup2 = (RadioGroup) j6.g_2.m(missingId, viewInflate);
                            if (radioGroup2 != null) {
                                missingId = ViewIds.dialogAppThemeRadioLightTheme;
                                RadioButton radioButton4 = (RadioButton) j6.g_2.m(missingId, viewInflate);
                                if (radioButton4 != null) {
                                    missingId = ViewIds.dialogAppThemeRadioSystemTheme;
                                    RadioButton radioButton5 = (RadioButton) j6.g_2.m(missingId, viewInflate);
                                    if (radioButton5 != null) {
                                        missingId = ViewIds.dialogAppThemeTitleDynamicColors;
                                        // The two title views are only checked for presence; they
                                        // are not kept in the binding.
                                        if ((TextView) j6.g_2.m(missingId, viewInflate) != null) {
                                            missingId = ViewIds.dialogAppThemeTitleTheme;
                                            if ((TextView) j6.g_2.m(missingId, viewInflate) != null) {
                                                dialog.dialogBinding = new SettingsBinding((ScrollView) viewInflate, constraintLayout, radioGroup, radioButton, radioButton2, radioButton3, radioGroup2, radioButton4, radioButton5);
                                                // The system theme radio is visible only on API 29
                                                // and above and hidden below that.
                                                if (Build.VERSION.SDK_INT >= 29) {
                                                    radioButton5.setVisibility(View.VISIBLE);
                                                } else {
                                                    radioButton5.setVisibility(View.GONE);
                                                }
                                                EnumAppTheme currentTheme = dialog.appTheme;
                                                if (currentTheme == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("appTheme");
                                                    throw null;
                                                }
                                                // Checks the radio for the current theme.
                                                // THEME_DEFAULT checks the system radio on API 29
                                                // and above. Below that it checks the dark radio,
                                                // because the system radio is hidden there.
                                                switch (currentTheme) {
                                                    case THEME_LIGHT:
                                                        radioButton4.setChecked(true);
                                                        break;
                                                    case THEME_DARK:
                                                        radioButton.setChecked(true);
                                                        break;
                                                    case THEME_DEFAULT:
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            radioButton5.setChecked(true);
                                                            break;
                                                        } else {
                                                            radioButton.setChecked(true);
                                                            break;
                                                        }
                                                    default:
                                                        // Reached only for an EnumAppTheme constant not
                                                        // listed above.
                                                        throw new NoWhenBranchMatchedException();
                                                }
                                                // The theme listener is attached only after the
                                                // initial check above, so that setChecked call does
                                                // not reach ThemeRadioListener as a change.
                                                SettingsBinding settingsBinding = dialog.dialogBinding;
                                                if (settingsBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                    throw null;
                                                }
                                                ((RadioGroup) settingsBinding.themeGroup).setOnCheckedChangeListener(new ThemeRadioListener(0, dialog));
                                                dialog.getViewModel().dynamicColorsSupport.getClass();
                                                // The dynamic colors section is shown, filled and
                                                // listened to only when f_2.b() is true; otherwise
                                                // the frame keeps its inflated visibility and the
                                                // flag is not read here.
                                                if (f_2.b()) {
                                                    SettingsBinding settingsBinding2 = dialog.dialogBinding;
                                                    if (settingsBinding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                        throw null;
                                                    }
                                                    ((ConstraintLayout) settingsBinding2.dynamicColorsFrame).setVisibility(View.VISIBLE);
                                                    KProperty[] kPropertyArr = delegatedProperties;
                                                    KProperty kProperty = kPropertyArr[0];
                                                    c_2 delegate = dialog.dynamicColors;
                                                    delegate.getClass();
                                                    Intrinsics.checkNotNullParameter(kProperty, "property");
                                                    // Reads the flag back from D; null means v0 never
                                                    // stored one, which fails with the message below
                                                    // built from the reference's F field.
                                                    Boolean bool = (Boolean) delegate.D;
                                                    if (bool == null) {
                                                        throw new IllegalStateException(M0_2.p(new StringBuilder("Property "), ((D5.c_2) kPropertyArr[0]).F, " should be initialized before get."));
                                                    }
                                                    // true checks the Yes radio and false checks the No
                                                    // radio, both before the group listener is attached.
                                                    if (bool.booleanValue()) {
                                                        SettingsBinding settingsBinding3 = dialog.dialogBinding;
                                                        if (settingsBinding3 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                            throw null;
                                                        }
                                                        ((RadioButton) settingsBinding3.dynamicColorsYes).setChecked(true);
                                                    } else {
                                                        SettingsBinding settingsBinding4 = dialog.dialogBinding;
                                                        if (settingsBinding4 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                            throw null;
                                                        }
                                                        ((RadioButton) settingsBinding4.dynamicColorsNo).setChecked(true);
                                                    }
                                                    // As with the theme group, ThemeRadioListener
                                                    // variant 1 is attached only after the initial
                                                    // check.
                                                    SettingsBinding settingsBinding5 = dialog.dialogBinding;
                                                    if (settingsBinding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                        throw null;
                                                    }
                                                    ((RadioGroup) settingsBinding5.dynamicColorsGroup).setOnCheckedChangeListener(new ThemeRadioListener(1, dialog));
                                                }
                                                // The builder takes the activity from I0(); the root
                                                // ScrollView is stored in field p of its E before
                                                // the dialog is created.
                                                h3.b_2 builder = new h3.b_2(dialog.I0());
                                                SettingsBinding settingsBinding6 = dialog.dialogBinding;
                                                if (settingsBinding6 != null) {
                                                    ((i.b_2) builder.E).p = (ScrollView) settingsBinding6.root;
                                                    // The OK button uses the platform's ok string and
                                                    // ThemeClickListener variant 0, then builder.a()
                                                    // produces the Dialog.
                                                    builder.n(android.R.string.ok, new ThemeClickListener(0));
                                                    return builder.a();
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; the resource name of missingId makes the exception
        // name the absent view.
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Saves the choice read from the radios rather than from appTheme, so changes made while the
     * dialog is open survive recreation; v0 reads these keys back.
     */
    @Override
    public final void C0(Bundle bundle) {
        EnumAppTheme enumAppTheme;
        super.C0(bundle);
        SettingsBinding settingsBinding = this.dialogBinding;
        if (settingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
        // Light and dark map directly; anything else, including the system radio or no checked
        // theme radio, is saved as THEME_DEFAULT.
        if (((RadioButton) settingsBinding.lightTheme).isChecked()) {
            enumAppTheme = EnumAppTheme.THEME_LIGHT;
        } else {
            SettingsBinding settingsBinding2 = this.dialogBinding;
            if (settingsBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
                throw null;
            }
            enumAppTheme = ((RadioButton) settingsBinding2.darkTheme).isChecked() ? EnumAppTheme.THEME_DARK : EnumAppTheme.THEME_DEFAULT;
        }
        // Stored as an ordinal, which v0 turns back into a constant by search.
        bundle.putInt("state_app_theme", enumAppTheme.ordinal());
        SettingsBinding settingsBinding3 = this.dialogBinding;
        if (settingsBinding3 != null) {
            // Saves whether the Yes radio is checked, even if its frame was never shown, so an
            // unchecked Yes saves false.
            bundle.putBoolean("state_dynamic_colors", ((RadioButton) settingsBinding3.dynamicColorsYes).isChecked());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dialogBinding");
            throw null;
        }
    }

    /**
     * The cast holds because the constructor builds this holder for AppThemePickerViewModel.
     */
    public final AppThemePickerViewModel getViewModel() {
        return (AppThemePickerViewModel) this.viewModel.getValue();
    }

    static {
        // Reference for dynamicColors with a boolean getter; v0 and O0 check it as the property
        // key, and O0's error text takes its F field.
        k_2 mutablePropertyReference1Impl = new k_2(b_2.C, AppThemePickerDialog.class, "dynamicColors", "getDynamicColors()Z", 0);
        s_2.a.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference1Impl};
    }
}
