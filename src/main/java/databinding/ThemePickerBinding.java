/*
 * Holds the theme picker's views: a scroll view, a progress indicator, a toolbar, and six theme
 * sections. Each section is a separator paired with a list: BW, dark colors, gradient, light
 * colors, multicolor and my themes. StringRes provides one section title for each of these six
 * sections. The constructor stores its arguments by position and does no lookups or checks of its
 * own.
 */
package databinding;

import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.worldclock.config.view.ThemesSeparatorView;

/** The theme picker's views (fragment_theme_picker), in ThemePickerBindingFunction's lookup order. */
public final class ThemePickerBinding implements viewbinding.ViewBinding {
    public final ScrollView scrollView;
    public final CircularProgressIndicator progressIndicator;
    /**
     * The six lists and the six separators follow the same section order, so the list and the
     * separator with the same suffix form one section.
     */
    public final RecyclerView recyclerViewBWThemes;
    public final RecyclerView recyclerViewDarkColorsThemes;
    public final RecyclerView recyclerViewGradientThemes;
    public final RecyclerView recyclerViewLightColorsThemes;
    public final RecyclerView recyclerViewMulticolorThemes;
    public final RecyclerView recyclerViewMyThemes;
    public final ThemesSeparatorView separatorBWThemes;
    public final ThemesSeparatorView separatorDarkColorsThemes;
    public final ThemesSeparatorView separatorGradientThemes;
    public final ThemesSeparatorView separatorLightColorsThemes;
    public final ThemesSeparatorView separatorMulticolorThemes;
    public final ThemesSeparatorView separatorMyThemes;
    public final MaterialToolbar toolbar;

    /**
     * Twelve of the fifteen parameters come in two runs of six of the same type, one of
     * RecyclerView and one of ThemesSeparatorView. A caller that passes a section out of order
     * still compiles, but that section's list and separator end up under another section's name.
     */
    public ThemePickerBinding(ScrollView scrollView, CircularProgressIndicator progressIndicator,
            RecyclerView recyclerViewBWThemes, RecyclerView recyclerViewDarkColorsThemes,
            RecyclerView recyclerViewGradientThemes, RecyclerView recyclerViewLightColorsThemes,
            RecyclerView recyclerViewMulticolorThemes, RecyclerView recyclerViewMyThemes,
            ThemesSeparatorView separatorBWThemes, ThemesSeparatorView separatorDarkColorsThemes,
            ThemesSeparatorView separatorGradientThemes, ThemesSeparatorView separatorLightColorsThemes,
            ThemesSeparatorView separatorMulticolorThemes, ThemesSeparatorView separatorMyThemes,
            MaterialToolbar toolbar) {
        this.scrollView = scrollView;
        this.progressIndicator = progressIndicator;
        this.recyclerViewBWThemes = recyclerViewBWThemes;
        this.recyclerViewDarkColorsThemes = recyclerViewDarkColorsThemes;
        this.recyclerViewGradientThemes = recyclerViewGradientThemes;
        this.recyclerViewLightColorsThemes = recyclerViewLightColorsThemes;
        this.recyclerViewMulticolorThemes = recyclerViewMulticolorThemes;
        this.recyclerViewMyThemes = recyclerViewMyThemes;
        this.separatorBWThemes = separatorBWThemes;
        this.separatorDarkColorsThemes = separatorDarkColorsThemes;
        this.separatorGradientThemes = separatorGradientThemes;
        this.separatorLightColorsThemes = separatorLightColorsThemes;
        this.separatorMulticolorThemes = separatorMulticolorThemes;
        this.separatorMyThemes = separatorMyThemes;
        this.toolbar = toolbar;
    }
}
