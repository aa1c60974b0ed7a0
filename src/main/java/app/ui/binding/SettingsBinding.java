/*
 * Serves two layouts with one class: a theme dialog built on a ScrollView of radio groups, and a
 * preview card built on MaterialCardView with buttons and a digital widget binding. Both
 * constructors fill the general fields, typed to a common supertype of both layouts' views; each
 * also fills only its own set of named aliases, leaving the other set null.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
    /**
     * Object because it holds a RadioButton in the dialog and a DigitalWidgetBinding in the card;
     * callers must check or cast.
     */
    public final Object digitalWidget;
    public final FrameLayout root;
    public final ViewGroup container;
    /**
     * CompoundButton covers both the dialog's RadioButton and the card's CheckBox.
     */
    public final CompoundButton checkBox;
    /**
     * A RadioButton in the dialog, a LinearLayout in the card.
     */
    public final View divider;
    public final View header;
    public final LinearLayout optionsGroup;
    public final Button secondButton;
    public final Button thirdButton;

    // The same views under the names the preview card's callers use (card constructor).
    public MaterialCardView rootView;
    public MaterialCardView cardView;
    public Button editButton;
    public Button moreButton;
    public Button pinButton;
    public Button buttonEdit;
    public Button buttonMore;
    public Button buttonPin;
    public LinearLayout actionsPanel;
    public LinearLayout leftActionsPanel;
    /**
     * Same binding as digitalWidget when built by the card constructor.
     */
    public DigitalWidgetBinding content;

    // The same views under the names the app theme dialog's callers use (dialog constructor).
    public ConstraintLayout dynamicColorsFrame;
    public RadioGroup dynamicColorsGroup;
    public RadioButton darkTheme;
    public RadioButton dynamicColorsNo;
    public RadioButton dynamicColorsYes;
    public RadioGroup themeGroup;
    public RadioButton lightTheme;
    public RadioButton systemTheme;

    /**
     * Positional mapping: radioGroup becomes header and dynamicColorsGroup, radioButton
     * secondButton and darkTheme, radioButton4 checkBox and lightTheme, radioButton5 digitalWidget
     * and systemTheme; scrollView is only root.
     */
    public SettingsBinding(ScrollView scrollView, ConstraintLayout constraintLayout, RadioGroup radioGroup, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioGroup radioGroup2, RadioButton radioButton4, RadioButton radioButton5) {
        this.root = scrollView;
        this.container = constraintLayout;
        this.header = radioGroup;
        this.secondButton = radioButton;
        this.thirdButton = radioButton2;
        this.divider = radioButton3;
        this.optionsGroup = radioGroup2;
        this.checkBox = radioButton4;
        this.digitalWidget = radioButton5;
        this.dynamicColorsFrame = constraintLayout;
        this.dynamicColorsGroup = radioGroup;
        this.darkTheme = radioButton;
        this.dynamicColorsNo = radioButton2;
        this.dynamicColorsYes = radioButton3;
        this.themeGroup = radioGroup2;
        this.lightTheme = radioButton4;
        this.systemTheme = radioButton5;
    }

    /**
     * Each button gets three names, for example button as header, editButton and buttonEdit; the
     * first card is root and rootView, the second container and cardView.
     */
    public SettingsBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, Button button, Button button2, Button button3, LinearLayout linearLayout, CheckBox checkBox, LinearLayout linearLayout2, DigitalWidgetBinding digitalWidgetBinding) {
        this.root = materialCardView;
        this.container = materialCardView2;
        this.header = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.divider = linearLayout;
        this.optionsGroup = linearLayout2;
        this.checkBox = checkBox;
        this.digitalWidget = digitalWidgetBinding;
        this.rootView = materialCardView;
        this.cardView = materialCardView2;
        this.editButton = button;
        this.moreButton = button2;
        this.pinButton = button3;
        this.buttonEdit = button;
        this.buttonMore = button2;
        this.buttonPin = button3;
        this.actionsPanel = linearLayout;
        this.leftActionsPanel = linearLayout2;
        this.content = digitalWidgetBinding;
    }
}
