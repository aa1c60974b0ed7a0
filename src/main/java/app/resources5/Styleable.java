/*
 * Pairs each int array with index fields that give positions in it. Fields without an initializer
 * are 0, so SliderPreferenceViewAttrs_labelFormatter reads slot 0.
 */
package app.resources5;

public abstract class Styleable {

    public static int[] BasePreferenceViewAttrs = {2130969743, 2130969891};

    public static int BasePreferenceViewAttrs_subtitle;

    public static int BasePreferenceViewAttrs_title = 1;

    /**
     * SliderPreferenceViewAttrs[SliderPreferenceViewAttrs_title] is slot 3, holding 2130969891,
     * the same value found at each title index.
     */
    public static int[] SliderPreferenceViewAttrs = {2130969272, 2130969690, 2130969691, 2130969891};

    public static int SliderPreferenceViewAttrs_sliderMaxValue = 1;

    public static int SliderPreferenceViewAttrs_sliderMinValue = 2;

    public static int SliderPreferenceViewAttrs_title = 3;

    public static int SliderPreferenceViewAttrs_labelFormatter;


    public static int[] ThemesSeparatorViewAttrs = {2130969891};

    public static int ThemesSeparatorViewAttrs_title;

}
