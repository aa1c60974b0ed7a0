/*
 * Drives a background gradient preference: two color buttons, four angle buttons and a two-thumb
 * range slider. The constructor inflates the layout, finds each child, throws if any is missing,
 * and only then stores the binding, reads the XML attributes and wires the listeners. Button taps
 * go to GradientClickHandler instances that differ only in an index. Slider changes go to one
 * GradientSliderListener. Outside code pushes colors and thumb positions back in through
 * setGradientColorsAndPositions and can attach a PreferenceClickListener through the getter and
 * setter.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import holders.ViewBindingHolder;

import listeners.GradientClickHandler;
import listeners.GradientSliderListener;
import listeners.PreferenceClickListener;

import app.ui.binding.EmptyBinding;
import app.ui.binding.PreferenceBinding;

import res.ResourceIds;
import res.ResourceLayouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.slider.RangeSlider;

import app.appinfo.AppHelpers;

import helpers.ViewBindingHelper;

public final class PreferenceBackgroundGradientView extends BasePreferenceView {
    /**
     * Slot first holds the range slider, second the title TextView and third the PreferenceBinding
     * that wraps the two color buttons; the methods below cast these slots back.
     */
    public final ViewBindingHolder binding;
    /**
     * This class only stores and returns it; nothing here invokes it.
     */
    public PreferenceClickListener preferenceClickListener;

    public PreferenceBackgroundGradientView(Context context) {
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PreferenceBackgroundGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // Inflating with this as the root attaches the layout's children to this view, so the
        // lookups below search this view's own subtree.
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_background_gradient, this);

        // i tracks ids searched in this view and i2 tracks ids searched inside an included layout,
        // so each throw can name the first missing view using the resources of the view that was
        // searched.
        int i = ResourceIds.backgroundGradientPositionSlider;
        RangeSlider rangeSlider = (RangeSlider) ViewBindingHelper.findChildViewById(i, this);
        if (rangeSlider != null) {
            i = ResourceIds.backgroundGradientTitle;
            TextView textView = (TextView) ViewBindingHelper.findChildViewById(i, this);
            if (textView != null) {
                i = ResourceIds.includeColor;
                View childViewById = ViewBindingHelper.findChildViewById(i, this);
                if (childViewById != null) {
                    int i2 = ResourceIds.backgroundGradientColorButton1;
                    // The two color buttons are looked up inside the includeColor layout, not
                    // directly in this view.
                    ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById);
                    if (extendedFloatingActionButton != null) {
                        i2 = ResourceIds.backgroundGradientColorButton2;
                        ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById);
                        if (extendedFloatingActionButton2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) childViewById;
                            // preferenceSubtitle receives color button 1 and preferenceTitle
                            // receives color button 2, which is how setGradientColorsAndPositions
                            // reads them.
                            PreferenceBinding preferenceBinding = new PreferenceBinding(extendedFloatingActionButton, extendedFloatingActionButton2);
                            i = ResourceIds.includeDirection;
                            View childViewById2 = ViewBindingHelper.findChildViewById(i, this);
                            if (childViewById2 != null) {
                                i2 = ResourceIds.backgroundGradientAngleButton0;
                                // The four angle buttons are looked up inside the includeDirection
                                // layout.
                                ExtendedFloatingActionButton extendedFloatingActionButton3 = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById2);
                                if (extendedFloatingActionButton3 != null) {
                                    i2 = ResourceIds.backgroundGradientAngleButton180;
                                    ExtendedFloatingActionButton extendedFloatingActionButton4 = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById2);
                                    if (extendedFloatingActionButton4 != null) {
                                        i2 = ResourceIds.backgroundGradientAngleButton270;
                                        ExtendedFloatingActionButton extendedFloatingActionButton5 = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById2);
                                        if (extendedFloatingActionButton5 != null) {
                                            i2 = ResourceIds.backgroundGradientAngleButton90;
                                            ExtendedFloatingActionButton extendedFloatingActionButton6 = (ExtendedFloatingActionButton) ViewBindingHelper.findChildViewById(i2, childViewById2);
                                            if (extendedFloatingActionButton6 != null) {
                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) childViewById2;
                                                // The angle buttons are not stored in the binding;
                                                // they are reachable only through the click handlers
                                                // attached below.
                                                ViewBindingHolder gradientBinding = new ViewBindingHolder(this, rangeSlider, textView, preferenceBinding, new EmptyBinding());
                                                this.binding = gradientBinding;

                                                setOrientation(VERTICAL);
                                                // Runs after binding is assigned, because
                                                // applyAttributes calls getTitleTextView, which
                                                // reads binding.second.
                                                applyAttributes(attrs);

                                                // Each handler gets its own index: color buttons 1
                                                // and 2 map to 0 and 1, and the 0, 90, 180 and 270
                                                // angle buttons map to 2, 3, 4 and 5. Changing a
                                                // number changes which case the handler receives.
                                                extendedFloatingActionButton.setOnClickListener(new GradientClickHandler(this, 0));
                                                extendedFloatingActionButton2.setOnClickListener(new GradientClickHandler(this, 1));
                                                extendedFloatingActionButton3.setOnClickListener(new GradientClickHandler(this, 2));
                                                extendedFloatingActionButton6.setOnClickListener(new GradientClickHandler(this, 3));
                                                extendedFloatingActionButton4.setOnClickListener(new GradientClickHandler(this, 4));
                                                extendedFloatingActionButton5.setOnClickListener(new GradientClickHandler(this, 5));
                                                rangeSlider.addOnChangeListener(new GradientSliderListener(this, 0));
                                                return;
                                            }
                                        }
                                    }
                                }
                                // Reached when the direction layout exists but one of its four
                                // angle buttons does not; i2 then names that button.
                                throw new NullPointerException("Missing required view with ID: ".concat(childViewById2.getResources().getResourceName(i2)));
                            }
                            // Reached when the includeDirection layout itself is missing; i still
                            // holds its id.
                            throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
                        }
                    }
                    // Reached when either color button is missing from the includeColor layout.
                    throw new NullPointerException("Missing required view with ID: ".concat(childViewById.getResources().getResourceName(i2)));
                }
            }
        }
        // Reached when the slider, the title or the includeColor layout is missing; i names
        // whichever lookup failed.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    @Override // BasePreferenceView
    public TextView getSubtitleTextView() {
        // With no subtitle view, setSubtitle does nothing and applyAttributes skips the subtitle
        // attribute.
        return null;
    }

    @Override // BasePreferenceView
    public TextView getTitleTextView() {
        // The Kotlin check throws if the second binding slot is null.
        TextView textView = (TextView) this.binding.second;
        Intrinsics.checkNotNullExpressionValue(textView, "backgroundGradientTitle");
        return textView;
    }

    /**
     * i and i2 are color ints used as tints for the first and second color buttons; f and f2
     * become the slider's two thumb values.
     */
    public final void setGradientColorsAndPositions(int i, int i2, float f, float f2) {
        ViewBindingHolder gradientBinding = this.binding;
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) ((PreferenceBinding) gradientBinding.third).preferenceSubtitle;
        Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton, "backgroundGradientColorButton1");
        AppHelpers.setButtonTint(extendedFloatingActionButton, i);
        ExtendedFloatingActionButton extendedFloatingActionButton2 = (ExtendedFloatingActionButton) ((PreferenceBinding) gradientBinding.third).preferenceTitle;
        Intrinsics.checkNotNullExpressionValue(extendedFloatingActionButton2, "backgroundGradientColorButton2");
        AppHelpers.setButtonTint(extendedFloatingActionButton2, i2);
        // Returns early when the slider already holds at least two values whose first two equal f
        // and f2 exactly under Float.equals. For example, values [0.2, 0.8] with f=0.2 and f2=0.8
        // return here, while f=0.3 resets both thumbs. The size check keeps get(1) in range.
        if (((RangeSlider) gradientBinding.first).getValues().size() > 1 && Float.valueOf(f).equals(((RangeSlider) gradientBinding.first).getValues().get(0)) && Float.valueOf(f2).equals(((RangeSlider) gradientBinding.first).getValues().get(1))) {
            return;
        }
        ((RangeSlider) gradientBinding.first).setValues(Float.valueOf(f), Float.valueOf(f2));
    }

    /**
     * Returns null until setPreferenceCLickListener has been called.
     */
    public final PreferenceClickListener getPreferenceCLickListener() {
        return this.preferenceClickListener;
    }

    public final void setPreferenceCLickListener(PreferenceClickListener preferenceClickListener) {
        this.preferenceClickListener = preferenceClickListener;
    }
}
