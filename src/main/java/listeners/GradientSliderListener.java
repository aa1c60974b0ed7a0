/*
 * Passes a move of either thumb of the gradient row's slider to the row's listener as one
 * onMarginsChanged call carrying both positions.
 */
package listeners;

import com.google.android.material.slider.RangeSlider;

import java.util.List;

import sk.quarofen.worldclock.config.view.PreferenceBackgroundGradientView;

/** The two-thumb slider of the gradient row: a move by the user reports both positions. */
public final class GradientSliderListener implements RangeSlider.OnChangeListener {
    private final PreferenceBackgroundGradientView view;

    public GradientSliderListener(PreferenceBackgroundGradientView view, int kind) {
        this.view = view;
    }

    @Override
    public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
        PreferenceClickListener listener = view.preferenceClickListener;
        List<Float> values = slider.getValues();
        // Changes made from code are not reported, and a slider with fewer than two values is
        // skipped. Dragging the first thumb from 0.2 to 0.3 with the second at 0.8 reports (0.3,
        // 0.8).
        if (fromUser && listener != null && values.size() > 1) {
            listener.onMarginsChanged(values.get(0), values.get(1));
        }
    }
}
