package listeners;

import sk.quarofen.worldclock.base.data.GradientDirection;

/** What the gradient background row reports: a tap on one of its colours, an angle, the positions. */
public interface PreferenceClickListener {
    void onGradientColor1Click();

    void onGradientColor2Click();

    void onGradientDirectionChanged(GradientDirection gradientDirection);

    /**
     * position1 is the slider's first value and position2 its second.
     */
    void onMarginsChanged(float position1, float position2);
}
