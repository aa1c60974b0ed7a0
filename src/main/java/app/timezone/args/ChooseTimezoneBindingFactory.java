/*
 * Function reference to FragmentChooseTimezoneBinding.bind that turns the inflated root view of
 * the choose-timezone screen into its binding object. invoke looks up each required child by id in
 * a fixed order, and each found view leads on to the next lookup. The first lookup that returns
 * null drops out to the end, where the failed id is turned into its resource name and reported in
 * a NullPointerException. When all nine required children are found, the root is cast to
 * FrameLayout and the binding is built from the root and those children.
 */
package app.timezone.args;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import databinding.FragmentChooseTimezoneBinding;

import kotlin.jvm.functions.Function1;

import app.resources3.ViewIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindingHelper;

import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView;
import sk.quarofen.worldclock.config.view.PreferenceClickView;

public final class ChooseTimezoneBindingFactory
extends FunctionReferenceImpl
implements Function1 {
    /**
     * Shared singleton. The constructor arguments give arity 1, the owning class, the method name
     * bind, its JVM signature and flags 0, which FunctionReferenceImpl keeps to describe the
     * reference.
     */
    public static final ChooseTimezoneBindingFactory INSTANCE = new ChooseTimezoneBindingFactory(1, FragmentChooseTimezoneBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentChooseTimezoneBinding;", 0);

    public ChooseTimezoneBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null view fails here under the parameter name p0, before any lookup.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id of the view being looked up, reported if it is missing
        int n = ViewIds.chooseTimezoneChangeTimezoneButton;
        // Each cast assumes the layout declares that id with this view type; a different type
        // throws ClassCastException instead of the missing-view error.
        Button button = (Button) ViewBindingHelper.findChildViewById(n, view);
        if (button != null) {
            n = ViewIds.chooseTimezoneConfigurationPreviewView;
            ConfigurationPreviewView configurationPreviewView = (ConfigurationPreviewView) ViewBindingHelper.findChildViewById(n, view);
            if (configurationPreviewView != null) {
                n = ViewIds.chooseTimezoneContentView;
                View view3 = ViewBindingHelper.findChildViewById(n, view);
                if (view3 != null) {
                    n = ViewIds.chooseTimezoneContinueButton;
                    Button button2 = (Button) ViewBindingHelper.findChildViewById(n, view);
                    if (button2 != null) {
                        n = ViewIds.chooseTimezoneDateFormatPref;
                        PreferenceClickView preferenceClickView = (PreferenceClickView) ViewBindingHelper.findChildViewById(n, view);
                        if (preferenceClickView != null) {
                            n = ViewIds.chooseTimezoneLoadingIndicator;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindingHelper.findChildViewById(n, view);
                            if (circularProgressIndicator != null) {
                                n = ViewIds.chooseTimezoneParamHour24Pref;
                                PreferenceCheckboxView preferenceCheckboxView = (PreferenceCheckboxView) ViewBindingHelper.findChildViewById(n, view);
                                if (preferenceCheckboxView != null) {
                                    n = ViewIds.chooseTimezoneTimeMarkerPositionPref;
                                    PreferenceClickView preferenceClickView2 = (PreferenceClickView) ViewBindingHelper.findChildViewById(n, view);
                                    if (preferenceClickView2 != null) {
                                        n = ViewIds.chooseTimezoneToolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findChildViewById(n, view);
                                        if (materialToolbar != null) {
                                            Guideline guideline = (Guideline) ViewBindingHelper.findChildViewById(ViewIds.editorGuidelineVertical, view);
                                            // Casting the root to FrameLayout requires the
                                            // layout's top-level view to be a FrameLayout.
                                            return new FragmentChooseTimezoneBinding((FrameLayout) view, button, configurationPreviewView, view3, button2, preferenceClickView, circularProgressIndicator, preferenceCheckboxView, preferenceClickView2, materialToolbar);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if every view up to the loading indicator
        // is present but the indicator is not, n is chooseTimezoneLoadingIndicator and the message
        // names that resource.
        String string2 = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
