/*
 * Offers a three-way choice of background type (solid color, gradient or transparent) as radio
 * buttons in one RadioGroup. The constructor inflates the layout and resolves all four views,
 * throwing if any is missing. It then stores them, reads the attributes and sends every check
 * change in the group to a ThemeRadioListener. The three setAs...Checked methods let outside code
 * select a button; the listener field is only stored and returned here.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import holders.ViewBindingHolder;

import listeners.BackgroundTypeClickListener;

import app.themepicker.ThemeRadioListener;

import res.ResourceIds;
import res.ResourceLayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import helpers.ViewBindingHelper;

public final class PreferenceBackgroundTypeView extends BasePreferenceView {
    public static final int INITIAL_VALUE = 0;
    public final ViewBindingHolder binding;
    /**
     * Only stored and returned by this class; nothing here calls it.
     */
    public BackgroundTypeClickListener preferenceClickListener;

    public PreferenceBackgroundTypeView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceBackgroundTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_background_type, this);

        // id always holds the last id searched, so the throw below names the first missing view.
        int id = ResourceIds.preferenceBackgroundColor;
        RadioButton radioButton = (RadioButton) ViewBindingHelper.findChildViewById(id, this);
        if (radioButton != null) {
            id = ResourceIds.preferenceBackgroundGradient;
            RadioButton radioButton2 = (RadioButton) ViewBindingHelper.findChildViewById(id, this);
            if (radioButton2 != null) {
                id = ResourceIds.preferenceBackgroundRadioGroup;
                RadioGroup radioGroup = (RadioGroup) ViewBindingHelper.findChildViewById(id, this);
                if (radioGroup != null) {
                    id = ResourceIds.preferenceBackgroundTransparent;
                    RadioButton radioButton3 = (RadioButton) ViewBindingHelper.findChildViewById(id, this);
                    if (radioButton3 != null) {
                        // Binding order is color, gradient, group, transparent; the
                        // setAs...Checked methods rely on first, second and fourth.
                        ViewBindingHolder binding = new ViewBindingHolder(this, radioButton, radioButton2, radioGroup, radioButton3);
                        this.binding = binding;

                        setOrientation(LinearLayout.VERTICAL);
                        // Both text getters return null, so this reads the attributes but changes
                        // nothing visible.
                        applyAttributes(attributeSet);

                        // Check changes, whether from a tap or from the setAs...Checked methods,
                        // reach ThemeRadioListener together with this view.
                        radioGroup.setOnCheckedChangeListener(new ThemeRadioListener(2, this));
                        return;
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        // Returning null makes setSubtitle and the subtitle attribute no-ops for this view.
        return null;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        // Returning null makes setTitle and the title attribute no-ops for this view.
        return null;
    }

    public final BackgroundTypeClickListener getPreferenceClickListener() {
        return this.preferenceClickListener;
    }

    /**
     * Checking a button inside the group unchecks the previously checked one and notifies the
     * group's listener.
     */
    public final void setGradientBackgroundAsChecked() {
        ((RadioButton) this.binding.second).setChecked(true);
    }

    public final void setPreferenceClickListener(BackgroundTypeClickListener preferenceClickListener) {
        this.preferenceClickListener = preferenceClickListener;
    }

    /**
     * Selects the solid color button, with the same group behaviour as the gradient setter.
     */
    public final void setSolidColorBackgroundAsChecked() {
        ((RadioButton) this.binding.first).setChecked(true);
    }

    /**
     * Selects the transparent button, with the same group behaviour as the gradient setter.
     */
    public final void setTransparentBackgroundAsChecked() {
        ((RadioButton) this.binding.fourth).setChecked(true);
    }
}
