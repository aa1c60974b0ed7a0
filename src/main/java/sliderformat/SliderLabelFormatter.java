package sliderformat;

import com.google.android.material.slider.LabelFormatter;

import java.util.Locale;

import sk.quarofen.worldclock.config.view.PreferenceSliderView;

/** The label of a slider row: its value in the row's min..max range, through the row's format. */
public final class SliderLabelFormatter implements LabelFormatter {
    private final PreferenceSliderView view;

    public SliderLabelFormatter(int kind, PreferenceSliderView view) {
        this.view = view;
    }

    @Override
    public String getFormattedValue(float value) {
        // value is a 0..1 fraction of the range; with min 10, max 50 and value 0.25 this gives 20.
        int rangeValue = Math.round(view.minValue + value * (view.maxValue - view.minValue));
        // The format must take a single integer argument.
        return String.format(Locale.getDefault(), view.labelFormatter, rangeValue);
    }
}
