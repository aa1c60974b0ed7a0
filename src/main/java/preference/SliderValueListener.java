package preference;

import com.google.android.material.slider.Slider;

import sk.quarofen.worldclock.config.view.PreferenceSliderView;

/**
 * A move of the slider by the user: the 0..1 fraction is mapped back onto the row's min..max range
 * (the inverse of PreferenceSliderView.setValue) and reported.
 */
public final class SliderValueListener implements Slider.OnChangeListener {
    private final PreferenceSliderView view;

    /**
     * kind is not stored or used.
     */
    public SliderValueListener(PreferenceSliderView view, int kind) {
        this.view = view;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        PreferenceSliderListener listener = view.preferenceSliderListener;
        if (fromUser && listener != null) {
            // Example: min 10, max 50 and fraction 0.25 give round(10 + 0.25 * 40) = 20. Changes
            // made in code (fromUser false) are not reported.
            listener.onValueChanged(Math.round(view.minValue + value * (view.maxValue - view.minValue)));
        }
    }
}
