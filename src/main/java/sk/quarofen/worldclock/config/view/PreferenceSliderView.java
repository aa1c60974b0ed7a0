/*
 * Builds a settings row with a title and a slider from an inflated layout, configured from XML
 * attributes for the title, the minimum, the maximum and a label format string. The constructor
 * gives the slider a SliderLabelFormatter and a SliderValueListener, and both receive this view.
 * Callers push integer values in through setValue and register a PreferenceSliderListener through
 * its setter.
 */
package sk.quarofen.worldclock.config.view;

import sliderformat.SliderLabelFormatter;

import preference.PreferenceSliderListener;
import preference.SliderValueListener;

import configresources.ResourceIds;
import configresources.ResourceLayouts;
import configresources.ResourceStyleables;

import app.ui.binding.PreferenceBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import j6.g_2;

public final class PreferenceSliderView extends BasePreferenceView {

    public final PreferenceBinding binding;

    public PreferenceSliderView(Context context) {
        this(context, null);
    }

    public PreferenceSliderView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        int id;
        // The layout is inflated into this view itself, so the lookups below search its children.
        // Both the slider and the title view must be found, or the constructor throws.
        LayoutInflater.from(context).inflate(ResourceLayouts.view_preference_slider, this);
        id = ResourceIds.preferenceSlider;
        Slider inflate = (Slider) g_2.m(id, this);
        if (inflate != null) {
            id = ResourceIds.preferenceSliderTitle;
            TextView textView = (TextView) g_2.m(id, this);
            if (textView != null) {
                this.binding = new PreferenceBinding(this, inflate, textView);
                // These defaults are set before the attributes are read. maxValue and
                // labelFormatter are then overwritten with the attribute values, or with the same
                // defaults when the attributes are absent.
                this.maxValue = 100;
                this.labelFormatter = "%d";
                setOrientation(1);
                // Every value is read from the TypedArray before recycle(), because the array must
                // not be used after it is recycled.
                TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, ResourceStyleables.SliderPreferenceViewAttrs, 0, 0);
                // getTitleTextView reads from binding, so this line works only because binding was
                // assigned above.
                getTitleTextView().setText(styledAttributes.getString(ResourceStyleables.SliderPreferenceViewAttrs_title));
                // An unset minimum gives 0 and an unset maximum gives 100, so a view with no
                // attributes spans 0..100.
                this.minValue = styledAttributes.getInteger(ResourceStyleables.SliderPreferenceViewAttrs_sliderMinValue, 0);
                this.maxValue = styledAttributes.getInteger(ResourceStyleables.SliderPreferenceViewAttrs_sliderMaxValue, 100);
                // A missing format attribute falls back to %d.
                String string = styledAttributes.getString(ResourceStyleables.SliderPreferenceViewAttrs_labelFormatter);
                if (string == null) {
                    string = "%d";
                }
                this.labelFormatter = string;
                styledAttributes.recycle();
                inflate.setLabelFormatter(new SliderLabelFormatter(1, this));
                inflate.addOnChangeListener(new SliderValueListener(this, 1));
                return;
            }
        }
        // Reached only when a lookup returned null. id still holds the resource of the failed
        // lookup, so the message names the slider when the slider is missing and the title
        // otherwise.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(id)));
    }

    /**
     * minValue and maxValue bound the integer range that setValue maps onto the slider: with 10
     * and 60, a value of 35 becomes (35-10)/(60-10) = 0.5.
     */
    public final int minValue;
    public int maxValue;
    public String labelFormatter;
    public PreferenceSliderListener preferenceSliderListener;

    public final PreferenceSliderListener getPreferenceSliderListener() {
        return preferenceSliderListener;
    }

    @Override
    public TextView getSubtitleTextView() {
        // This row has no subtitle view, so this returns null.
        return null;
    }

    @Override
    public TextView getTitleTextView() {
        TextView textView = (TextView) binding.preferenceTitle;
        return textView;
    }

    /**
     * The listener is stored as given and stays null until this setter is called.
     */
    public final void setPreferenceSliderListener(PreferenceSliderListener listener) {
        this.preferenceSliderListener = listener;
    }

    // Maps the value from the min..max range onto the slider's fraction
    public final void setValue(int i) {
        ((Slider) binding.preferenceSubtitle).setValue((float) (i - minValue) / (float) (maxValue - minValue));
    }
}
