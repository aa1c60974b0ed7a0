/*
 * Shows a preference row that has a title, a subtitle and a MaterialSwitch. The constructor binds
 * the shared title/subtitle layout and the switch, throwing if either is missing. It then reads
 * the XML attributes and registers one handler for taps on the row and another for switch changes,
 * each given this view. setChecked drives the switch directly, and a separate listener field can
 * be stored for outside use.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import listeners.CheckedChangeHandler;

import res.ResourceIds;
import res.ResourceLayouts;

import app.ui.binding.PreferenceBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.ui.ClickHandler;

import com.google.android.material.materialswitch.MaterialSwitch;

import helpers.ViewBindingHelper;

public final class PreferenceCheckboxView extends BasePreferenceStateView {
    public static final int INITIAL_VALUE = 0;
    public final PreferenceBinding binding;
    /**
     * Set only by setOnCheckedChangeListener and never attached to the switch, which keeps the
     * CheckedChangeHandler registered in the constructor.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public PreferenceCheckboxView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceCheckboxView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_checkbox, this);

        // id tracks the current lookup, so the throw names the first missing view.
        int id = ResourceIds.includePreferenceCommon;
        View preferenceCommon = ViewBindingHelper.findChildViewById(id, this);
        if (preferenceCommon != null) {
            PreferenceBinding commonBinding = PreferenceBinding.bind(preferenceCommon);
            id = ResourceIds.preferenceCheckbox;
            MaterialSwitch materialSwitch = (MaterialSwitch) ViewBindingHelper.findChildViewById(id, this);
            if (materialSwitch != null) {
                // preferenceSubtitle holds the shared title/subtitle binding and preferenceTitle
                // holds the switch; the getters and setChecked cast them back.
                this.binding = new PreferenceBinding(this, commonBinding, materialSwitch);

                setOrientation(HORIZONTAL);
                applyAttributes(attributeSet);

                // A tap anywhere on the row goes to ClickHandler along with 4 and this view.
                setOnClickListener(new ClickHandler(4, this));

                materialSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(0, this));
                return;
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        // Title and subtitle come from the included common layout, not from this view's direct
        // children.
        TextView textView = (TextView) ((PreferenceBinding) (this.binding).preferenceSubtitle).preferenceSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceSubtitleTxt");
        return textView;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        TextView textView = (TextView) ((PreferenceBinding) (this.binding).preferenceSubtitle).preferenceTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "preferenceTitleTxt");
        return textView;
    }

    /**
     * The switch notifies its OnCheckedChangeListener, the CheckedChangeHandler, only when this
     * actually changes its state.
     */
    public final void setChecked(boolean isChecked) {
        ((MaterialSwitch) binding.preferenceTitle).setChecked(isChecked);
    }

    public final void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

}
