/*
 * Preference views read their XML attributes through these constants. Each int[] lists the attr
 * ids of one styleable, and each int is the position of one attribute in that array. A view passes
 * the array to obtainStyledAttributes and reads the returned TypedArray at the matching position.
 */
package configresources;

import sk.quarofen.worldclock.R;

/**
 * The preference views' styleables from the app's R (res/values/attrs_editor.xml); the numeric attr
 * ids of app.resources5.Styleable can't be pinned (see README), so they are not used.
 */
public final class ResourceStyleables {
    /**
     * The class only holds constants, so it is never instantiated.
     */
    private ResourceStyleables() {}

    /**
     * An index is valid only in a TypedArray obtained with its own array; using it with another
     * styleable's array reads the wrong attribute.
     */
    public static final int[] BasePreferenceViewAttrs = R.styleable.BasePreferenceViewAttrs;
    public static final int BasePreferenceViewAttrs_subtitle = R.styleable.BasePreferenceViewAttrs_subtitle;
    public static final int BasePreferenceViewAttrs_title = R.styleable.BasePreferenceViewAttrs_title;
    public static final int[] SliderPreferenceViewAttrs = R.styleable.SliderPreferenceViewAttrs;
    public static final int SliderPreferenceViewAttrs_labelFormatter = R.styleable.SliderPreferenceViewAttrs_labelFormatter;
    public static final int SliderPreferenceViewAttrs_sliderMaxValue = R.styleable.SliderPreferenceViewAttrs_sliderMaxValue;
    public static final int SliderPreferenceViewAttrs_sliderMinValue = R.styleable.SliderPreferenceViewAttrs_sliderMinValue;
    /**
     * This title index belongs to SliderPreferenceViewAttrs and need not equal
     * BasePreferenceViewAttrs_title, so the two are not interchangeable.
     */
    public static final int SliderPreferenceViewAttrs_title = R.styleable.SliderPreferenceViewAttrs_title;
    public static final int[] ThemesSeparatorViewAttrs = R.styleable.ThemesSeparatorViewAttrs;
    public static final int ThemesSeparatorViewAttrs_title = R.styleable.ThemesSeparatorViewAttrs_title;
}
