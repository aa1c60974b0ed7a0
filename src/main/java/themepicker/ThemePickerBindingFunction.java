/*
 * Turns an inflated theme-picker layout root into a ThemePickerBinding by looking up fifteen child
 * views by resource id: a scroll view, a progress indicator, six recycler views, six separator
 * views and a toolbar. The lookups run in a fixed order and stop at the first missing view, whose
 * id name goes into a NullPointerException. The single shared instance, exposed as a Kotlin
 * function reference, is what callers pass where a View-to-binding function is expected.
 */
package themepicker;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ViewIds;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import views.ViewBindingHelper;

import sk.quarofen.worldclock.config.view.ThemesSeparatorView;

import databinding.ThemePickerBinding;

/**
 * Extends FunctionReferenceImpl so the object behaves as a reference to ThemePickerBinding.bind
 * with arity one. The reflective name and signature strings passed up only describe the reference
 * and take no part in the lookups below.
 */
public final class ThemePickerBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Passes arity 1, the owner class, the method name, a JVM signature and a flags value of 0.
     * The object holds no per-call state, so one shared instance serves every caller.
     */
    public static final ThemePickerBindingFunction BINDING_FACTORY = new ThemePickerBindingFunction(1, ThemePickerBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentThemePickerBinding;", 0);

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a View, since any other type fails the cast before the null check.
        // A null view throws from checkNotNullParameter with the name p0.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i always holds the id being looked up, so when a lookup returns null the exception after
        // the nested blocks names exactly that view. Every assignment to i must stay before its
        // own lookup.
        int i = ViewIds.themePickerContent;
        // A null result skips every remaining lookup. For example, if the scroll view is found but
        // the progress indicator is not, i is themePickerProgressIndicator and the message names
        // that id.
        ScrollView scrollView = (ScrollView) ViewBindingHelper.findChildViewById(i, view);
        if (scrollView != null) {
            i = ViewIds.themePickerProgressIndicator;
            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindingHelper.findChildViewById(i, view);
            if (circularProgressIndicator != null) {
                i = ViewIds.themePickerRecyclerViewBWThemes;
                RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                if (recyclerView != null) {
                    i = ViewIds.themePickerRecyclerViewDarkColorsThemes;
                    RecyclerView recyclerView2 = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                    if (recyclerView2 != null) {
                        i = ViewIds.themePickerRecyclerViewGradientThemes;
                        RecyclerView recyclerView3 = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                        if (recyclerView3 != null) {
                            i = ViewIds.themePickerRecyclerViewLightColorsThemes;
                            RecyclerView recyclerView4 = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                            if (recyclerView4 != null) {
                                i = ViewIds.themePickerRecyclerViewMulticolorThemes;
                                RecyclerView recyclerView5 = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                                if (recyclerView5 != null) {
                                    i = ViewIds.themePickerRecyclerViewMyThemes;
                                    RecyclerView recyclerView6 = (RecyclerView) ViewBindingHelper.findChildViewById(i, view);
                                    if (recyclerView6 != null) {
                                        i = ViewIds.themePickerSeparatorBWThemes;
                                        ThemesSeparatorView themesSeparatorView = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                        if (themesSeparatorView != null) {
                                            i = ViewIds.themePickerSeparatorDarkColorsThemes;
                                            ThemesSeparatorView themesSeparatorView2 = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                            if (themesSeparatorView2 != null) {
                                                i = ViewIds.themePickerSeparatorGradientThemes;
                                                ThemesSeparatorView themesSeparatorView3 = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                                if (themesSeparatorView3 != null) {
                                                    i = ViewIds.themePickerSeparatorLightColorsThemes;
                                                    ThemesSeparatorView themesSeparatorView4 = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                                    if (themesSeparatorView4 != null) {
                                                        i = ViewIds.themePickerSeparatorMulticolorThemes;
                                                        ThemesSeparatorView themesSeparatorView5 = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                                        if (themesSeparatorView5 != null) {
                                                            i = ViewIds.themePickerSeparatorMyThemes;
                                                            ThemesSeparatorView themesSeparatorView6 = (ThemesSeparatorView) ViewBindingHelper.findChildViewById(i, view);
                                                            if (themesSeparatorView6 != null) {
                                                                i = ViewIds.themePickerToolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findChildViewById(i, view);
                                                                // The toolbar is the last lookup, so reaching the
                                                                // inside of this block means all fifteen child views
                                                                // were found.
                                                                if (materialToolbar != null) {
                                                                    // The root must be a LinearLayout; the cast fails otherwise.
                                                                    LinearLayout linearLayout = (LinearLayout) view;
                                                                    // Arguments follow the lookup order: the six
                                                                    // recyclers, then the six separators, each group
                                                                    // running bw, dark colors, gradient, light colors,
                                                                    // multicolor, my themes. Swapping two arguments of
                                                                    // the same type would still compile but bind the
                                                                    // wrong views.
                                                                    return new ThemePickerBinding(scrollView, circularProgressIndicator, recyclerView, recyclerView2, recyclerView3, recyclerView4, recyclerView5, recyclerView6, themesSeparatorView, themesSeparatorView2, themesSeparatorView3, themesSeparatorView4, themesSeparatorView5, themesSeparatorView6, materialToolbar);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns i into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Forwards the function-reference metadata unchanged to FunctionReferenceImpl.
     */
    public ThemePickerBindingFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
