/*
 * Shows the about screen: a toolbar with a back action, a version line and five clickable
 * preference rows. The view model holder resolves a PlayStoreLinkHandler, which onRestoreState
 * passes to observeViewModel together with an AboutPrivacyCoroutine. In onViewCreated, each row
 * follows the same chain. The row's clicks become a Flow and pass through a0_2.g with 250L. They
 * are then paired with that row's coroutine in an x_2 and launched against the owner returned by
 * l0(). The binding is read through a delegated property whose KProperty the static initializer
 * builds once.
 */
package sk.quarofen.worldclock.config.ui.features.about.system;

import app.ui.hilt.InjectableFragment;
import app.ui.hilt.ToolbarBackClickListener;
import producers.StoreProducer;

import B0.A_2;

import kotlin.jvm.internal.Intrinsics;
import D5.m_2;
import D5.s_2;

import baseres.DrawableRes;
import baseres.StringRes;

import J2.e_2;

import kotlin.reflect.KProperty;

import Q5.a0_2;
import kotlinx.coroutines.flow.Flow;
import Q5.x_2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.about.AboutBindingFunction;
import app.about.AboutPrivacyCoroutine;
import app.about.OpenDeveloperPageCoroutine;
import app.about.OpenPlayStoreCoroutine;
import app.about.OpenPrivacyPolicyCoroutine;
import app.about.OpenUsedLibsCoroutine;
import app.about.ShowConsentFormCoroutine;

import app.premium.flows.PlayStoreLinkHandler;

import app.resources3.LayoutIds;

import producers.FactoryProducer;
import producers.OwnerProducer;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;

import s0.h0_2;

import sk.quarofen.worldclock.config.view.PreferenceClickView;

import sk.quarofen.worldclock.config.ui.databinding.FragmentAboutBinding;

public final class AboutFragment extends InjectableFragment {
    /**
     * Holds the property reference for binding, built in the static initializer; getBinding passes
     * element 0 to the delegate on every read.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * @see databinding.FragmentAboutBinding
     */
    public final e_2 binding = M3.a_2.x(this, AboutBindingFunction.INSTANCE);

    /**
     * Holder for the screen's view model; getViewModel casts its getValue() result to
     * PlayStoreLinkHandler.
     */
    public final A_2 viewModel;

    /**
     * Passes the layout id and 1 to the base class, then wires the view model holder. The owner is
     * a single Lazy made by M3.a_2.n from nested OwnerProducers, and the store, extras and factory
     * producers all take that same owner, so they resolve against one owner.
     */
    public AboutFragment() {
        super(LayoutIds.fragment_about, 1);
        OwnerProducer ownerProducer = new OwnerProducer(4, this);
        Lazy owner = M3.a_2.n(o5.d_2.NONE, new OwnerProducer(5, ownerProducer));
        kotlin.reflect.KClass viewModelClass = s_2.a(PlayStoreLinkHandler.class);
        StoreProducer storeProducer = new StoreProducer(owner, 2);
        StoreProducer extrasProducer = new StoreProducer(owner, 3);
        FactoryProducer factoryProducer = new FactoryProducer(3, this, owner);
        viewModel = new A_2(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Starts observing the view model with an AboutPrivacyCoroutine bound to this fragment; it
     * runs each time the framework calls this hook.
     */
    @Override
    public final void onRestoreState(Bundle bundle) {
        observeViewModel(getViewModel(), new AboutPrivacyCoroutine(this, null));
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        MaterialToolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(StringRes.pref_about_app);
        toolbar.setNavigationIcon(DrawableRes.baseline_arrow_back_24);
        // Taps on the navigation icon go to a ToolbarBackClickListener built from this toolbar and
        // 1.
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(toolbar, 1));
        TextView versionText = (TextView) getBinding().versionInfo.versionText;
        getViewModel();
        versionText.setText("Version 1.5.0 (50)");
        PreferenceClickView privacyPolicy = (PreferenceClickView) getBinding().preferences.privacyPolicy;
        h0_2 privacyPolicyOwner = l0();
        androidx.lifecycle.Lifecycle.State destroyedState = androidx.lifecycle.Lifecycle.State.DESTROYED;
        // Privacy policy row: clicks from M3.b_2.n go through a0_2.g with 250L, the same value
        // each of the five rows uses.
        Flow privacyPolicyClicks = a0_2.g(M3.b_2.n(privacyPolicy), 250L);
        OpenPrivacyPolicyCoroutine privacyPolicyAction = new OpenPrivacyPolicyCoroutine(privacyPolicy, null, this);
        // x_2 pairs the click flow with OpenPrivacyPolicyCoroutine; the trailing 2 is the same for
        // every row.
        x_2 privacyPolicyFlow = new x_2(privacyPolicyClicks, privacyPolicyAction, 2);
        // b() is invoked on the owner before its G field is read on the next line; each row keeps
        // this order.
        privacyPolicyOwner.b();
        // Launches the chain against the owner's G and the scope androidx.lifecycle.a0_2.e derives
        // from the same owner; the four rows below repeat this with their own coroutine and their
        // own l0() call.
        a0_2.n(androidx.lifecycle.a0_2.d(privacyPolicyFlow, privacyPolicyOwner.G), androidx.lifecycle.a0_2.e(privacyPolicyOwner));
        PreferenceClickView consentForm = (PreferenceClickView) getBinding().preferences.consentForm;
        h0_2 consentFormOwner = l0();
        Flow consentFormClicks = a0_2.g(M3.b_2.n(consentForm), 250L);
        // Consent form row: the same chain, launching ShowConsentFormCoroutine.
        ShowConsentFormCoroutine consentFormAction = new ShowConsentFormCoroutine(consentForm, null, this);
        x_2 consentFormFlow = new x_2(consentFormClicks, consentFormAction, 2);
        consentFormOwner.b();
        a0_2.n(androidx.lifecycle.a0_2.d(consentFormFlow, consentFormOwner.G), androidx.lifecycle.a0_2.e(consentFormOwner));
        PreferenceClickView usedLibraries = (PreferenceClickView) getBinding().preferences.usedLibraries;
        h0_2 usedLibrariesOwner = l0();
        Flow usedLibrariesClicks = a0_2.g(M3.b_2.n(usedLibraries), 250L);
        // Used libraries row: the same chain, launching OpenUsedLibsCoroutine.
        OpenUsedLibsCoroutine usedLibrariesAction = new OpenUsedLibsCoroutine(usedLibraries, null, this);
        x_2 usedLibrariesFlow = new x_2(usedLibrariesClicks, usedLibrariesAction, 2);
        usedLibrariesOwner.b();
        a0_2.n(androidx.lifecycle.a0_2.d(usedLibrariesFlow, usedLibrariesOwner.G), androidx.lifecycle.a0_2.e(usedLibrariesOwner));
        PreferenceClickView developerPage = (PreferenceClickView) getBinding().preferences.developerPage;
        h0_2 developerPageOwner = l0();
        Flow developerPageClicks = a0_2.g(M3.b_2.n(developerPage), 250L);
        // Developer page row: the same chain, launching OpenDeveloperPageCoroutine.
        OpenDeveloperPageCoroutine developerPageAction = new OpenDeveloperPageCoroutine(developerPage, null, this);
        x_2 developerPageFlow = new x_2(developerPageClicks, developerPageAction, 2);
        developerPageOwner.b();
        a0_2.n(androidx.lifecycle.a0_2.d(developerPageFlow, developerPageOwner.G), androidx.lifecycle.a0_2.e(developerPageOwner));
        PreferenceClickView playStore = (PreferenceClickView) getBinding().preferences.playStore;
        h0_2 playStoreOwner = l0();
        Flow playStoreClicks = a0_2.g(M3.b_2.n(playStore), 250L);
        // Play Store row: the same chain, launching OpenPlayStoreCoroutine.
        OpenPlayStoreCoroutine playStoreAction = new OpenPlayStoreCoroutine(playStore, null, this);
        x_2 playStoreFlow = new x_2(playStoreClicks, playStoreAction, 2);
        playStoreOwner.b();
        a0_2.n(androidx.lifecycle.a0_2.d(playStoreFlow, playStoreOwner.G), androidx.lifecycle.a0_2.e(playStoreOwner));
    }

    /**
     * Returns a fixed literal, not a name derived from the class at runtime.
     */
    @Override
    public final String getScreenName() {
        return "AboutFragment";
    }

    /**
     * Reads the binding through the delegate's n method, keyed by delegatedProperties[0], and
     * fails fast through checkNotNullExpressionValue if it yields null before the cast.
     */
    public final FragmentAboutBinding getBinding() {
        KProperty kProperty = delegatedProperties[0];
        Object value = this.binding.n(this, kProperty);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (FragmentAboutBinding) value;
    }

    public final PlayStoreLinkHandler getViewModel() {
        // The cast holds because the constructor builds this holder for PlayStoreLinkHandler.
        return (PlayStoreLinkHandler) this.viewModel.getValue();
    }

    static {
        // Builds the reference for binding from its name and getter signature; class
        // initialization creates it before any instance can call getBinding.
        m_2 mutablePropertyReference = new m_2(AboutFragment.class, "binding", "getBinding()Lsk/quarofen/worldclock/config/ui/databinding/FragmentAboutBinding;");
        s_2.a.getClass();
        delegatedProperties = new KProperty[]{mutablePropertyReference};
    }
}
