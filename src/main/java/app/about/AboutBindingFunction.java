/*
 * Builds a FragmentAboutBinding from an inflated about screen by finding each required child view
 * by id and throwing as soon as one is absent. The static instance is a Kotlin function reference
 * to FragmentAboutBinding.bind, so it can be passed anywhere a one-argument function from View to
 * binding is expected. invoke searches in two levels: it first finds a container under the root,
 * then searches for that container's children only inside it. It groups those children into nested
 * binding objects and then builds the top-level binding around them and the toolbar.
 */
package app.about;

import app.databinding.LibItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.resources3.ViewIds;
import app.ui.binding.PreferenceClickBinding;
import views.ViewBindingHelper;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import sk.quarofen.worldclock.config.ui.databinding.FragmentAboutBinding;
import sk.quarofen.worldclock.config.view.PreferenceClickView;

public final class AboutBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1, owner class, name and JVM descriptor describe the referenced bind method to
     * Kotlin reflection; the trailing 0 is handed to the superclass as its flags.
     */
    public static final AboutBindingFunction bindFunction = new AboutBindingFunction(1, FragmentAboutBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentAboutBinding;", 0);
    /** The same function under the name AboutFragment reads. */
    public static final AboutBindingFunction INSTANCE = bindFunction;

    @Override
    public final Object invoke(final Object p0) {
        // The cast comes before the null check, so a null argument reaches checkNotNullParameter
        // and fails with a message naming p0, while an argument that is not a View throws
        // ClassCastException first.
        final View inflated = (View) p0;
        Intrinsics.checkNotNullParameter(inflated, "p0");
        int libsLayout = ViewIds.aboutActions;
        // The actions container is looked up from the root, and the five preference rows below are
        // searched only inside it, so moving a row out of this container makes its lookup fail.
        View layout5 = ViewBindingHelper.findView(libsLayout, inflated);
        if (layout5 == null) {
            // The message resolves the numeric id back to its resource name, so a missing view
            // reads as the fixed prefix followed by that name rather than a bare number.
            throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(libsLayout)));
        }
        libsLayout = ViewIds.aboutOpenSourceLicenses;
        // Each row is cast to PreferenceClickView, so a view that has the right id but another
        // type throws ClassCastException rather than the missing-view error.
        final PreferenceClickView openSourceLicenses = (PreferenceClickView) ViewBindingHelper.findView(libsLayout, layout5);
        if (openSourceLicenses == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout5.getResources().getResourceName(libsLayout)));
        }
        libsLayout = ViewIds.aboutOtherApps;
        final PreferenceClickView otherApps = (PreferenceClickView) ViewBindingHelper.findView(libsLayout, layout5);
        if (otherApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout5.getResources().getResourceName(libsLayout)));
        }
        libsLayout = ViewIds.aboutPrivacyPolicy;
        final PreferenceClickView privacyPolicy = (PreferenceClickView) ViewBindingHelper.findView(libsLayout, layout5);
        if (privacyPolicy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout5.getResources().getResourceName(libsLayout)));
        }
        libsLayout = ViewIds.aboutPrivacySettings;
        final PreferenceClickView privacySettings = (PreferenceClickView) ViewBindingHelper.findView(libsLayout, layout5);
        if (privacySettings == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout5.getResources().getResourceName(libsLayout)));
        }
        libsLayout = ViewIds.aboutRateApp;
        final PreferenceClickView rateApp = (PreferenceClickView) ViewBindingHelper.findView(libsLayout, layout5);
        if (rateApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(layout5.getResources().getResourceName(libsLayout)));
        }
        final MaterialCardView layout4 = (MaterialCardView) layout5;
        // Constructor position decides the field each row fills: licenses, other apps, privacy
        // policy, privacy settings, then rate app, so reordering these arguments silently swaps
        // the rows.
        final LibItemBinding layout3 = new LibItemBinding(openSourceLicenses, otherApps, privacyPolicy, privacySettings, rateApp);
        libsLayout = ViewIds.aboutInfo;
        // The info container is looked up from the root, and only the version text inside it is
        // kept, wrapped in a PreferenceClickBinding.
        View layout2 = ViewBindingHelper.findView(libsLayout, inflated);
        if (layout2 == null) throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(libsLayout)));
        int libsLayout2 = ViewIds.aboutVersionTxt;
        TextView versionTxt = (TextView) ViewBindingHelper.findView(libsLayout2, layout2);
        if (versionTxt == null) throw new NullPointerException("Missing required view with ID: ".concat(layout2.getResources().getResourceName(libsLayout2)));
        LinearLayout layout = (LinearLayout) layout2;
        final PreferenceClickBinding infoBinding = new PreferenceClickBinding(versionTxt);
        libsLayout = ViewIds.aboutToolbar;
        // The toolbar is the last required view; the binding is returned only when every lookup
        // above has succeeded, and otherwise the throw after this block reports the toolbar id.
        final MaterialToolbar toolbar = (MaterialToolbar) ViewBindingHelper.findView(libsLayout, inflated);
        if (toolbar != null) {
            final LinearLayout rootLayout = (LinearLayout) inflated;
            return new FragmentAboutBinding(layout3, infoBinding, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflated.getResources().getResourceName(libsLayout)));
    }

    /**
     * All reflection metadata goes to FunctionReferenceImpl unchanged.
     */
    public AboutBindingFunction(final int n, final Class clazz, final java.lang.String s, final java.lang.String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
}
