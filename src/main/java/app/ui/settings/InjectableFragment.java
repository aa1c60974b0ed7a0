/*
 * Base for the editor's settings tabs: it ties each fragment to a generated component for
 * injection, holds the state (EditorViewModel) and shared (AppReviewViewModel) view models, and
 * runs the tab's view hooks. The int constructor sets variant, which decides only which component
 * type injectFragmentMembers casts f() to: 0 appearance, 1 background, 2 click, and anything else
 * general. The other variant switches do the same work in every branch. On attach, the context
 * wrapper injectedContext is built once and members are injected once, with f() creating
 * componentManager under lock; getContext and onGetLayoutInflater then hand out h_2 wrappers in
 * place of the plain context.
 */
package app.ui.settings;

import B0.A_2;

import D5.s_2;

import ads.consent.AppReviewViewModel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.lifecycle.ViewModelProvider;

import app.settings.sync.EditorViewModel;

import app.editor.model.FragmentComponent;

import tracking.SettingsStore;

import app.ui.background.BackgroundFragmentComponent;
import app.ui.base.BaseFragment;
import app.ui.click.ClickFragmentComponent;
import app.ui.general.GeneralFragmentComponent;

import app.ui.viewmodel.ClockViewModelCollector;
import app.ui.viewmodel.ClockViewModelProvider;

import i5.f_2;
import i5.h_2;


public abstract class InjectableFragment extends BaseFragment implements k5.b_2 {
    /**
     * Built from super.getContext() and this fragment by whichever ensureHiltContext method runs
     * first; getContext returns it in place of the base context.
     */
    public h_2 injectedContext;
    /**
     * Recorded from a.a_2.h(super.getContext()) when the wrapper is built; while it is true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean hiltContextAttached;
    /**
     * Declared volatile so that the double-checked creation in f() never lets another thread see a
     * half-built f_2.
     */
    public volatile f_2 componentManager;
    /**
     * Chosen by the int constructor; only injectFragmentMembers treats the values differently,
     * taking 0 to 2 as listed and any other value as general.
     */
    public int variant;
    /**
     * Monitor for creating componentManager; only the int constructor sets it.
     */
    public Object lock;
    /**
     * Set before injection runs, so the second of the two onAttach overloads, or any later call,
     * skips the component lookup.
     */
    public boolean injected;
    /**
     * Holders for the two view models; getStateViewModel and getSharedViewModel cast their
     * getValue() result on every call.
     */
    public final A_2 stateViewModelProvider;
    public final A_2 sharedViewModelProvider;
    /** The analytics logger, injected for each of the four tabs. */
    public SettingsStore settingsStore;

    /**
     * Builds the two view model holders and nothing else; variant, lock and injected keep their
     * defaults unless the int constructor goes on to set them.
     */
    public InjectableFragment(int id, short s) {
        super(id);
        kotlin.reflect.KClass stateViewModelClass = s_2.a(EditorViewModel.class);
        ClockViewModelProvider clockViewModelProvider = new ClockViewModelProvider(this, 0);
        ClockViewModelProvider clockViewModelProvider2 = new ClockViewModelProvider(this, 1);
        ClockViewModelProvider clockViewModelProvider3 = new ClockViewModelProvider(this, 2);
        // The providers go in as kinds 0, 2, 1, not in numeric order; the shared holder below
        // follows the same pattern with 3, 5, 4, so keep each kind in its slot when editing.
        this.stateViewModelProvider = new A_2(stateViewModelClass, clockViewModelProvider, clockViewModelProvider3, clockViewModelProvider2);
        kotlin.reflect.KClass sharedViewModelClass = s_2.a(AppReviewViewModel.class);
        ClockViewModelProvider clockViewModelProvider4 = new ClockViewModelProvider(this, 3);
        ClockViewModelProvider clockViewModelProvider5 = new ClockViewModelProvider(this, 4);
        ClockViewModelProvider clockViewModelProvider6 = new ClockViewModelProvider(this, 5);
        this.sharedViewModelProvider = new A_2(sharedViewModelClass, clockViewModelProvider4, clockViewModelProvider6, clockViewModelProvider5);
    }

    public InjectableFragment(int id, int kind) {
        // The (short) cast selects the other constructor; with a plain 0, this call would name
        // this same constructor.
        this(id, (short) 0);
        this.variant = kind;
        // Every kind gets a fresh lock and starts uninjected, so the value matters only where
        // variant is read later.
        switch (kind) {
            case 1:
                this.lock = new Object();
                this.injected = false;
                break;
            case 2:
                this.lock = new Object();
                this.injected = false;
                break;
            case 3:
                this.lock = new Object();
                this.injected = false;
                break;
            default:
                this.lock = new Object();
                this.injected = false;
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By the time onCreate runs, the fragment lifecycle has already called onAttach, and with
        // it injection, so settingsStore is set before state collection starts here.
        observeState(getStateViewModel(), new ClockViewModelCollector(this, null));
    }

    @Override // k5.b_2
    public final Object f() {
        switch (this.variant) {
            case 0:
                // Double-checked locking: the outer test lets every call after the first skip the
                // lock, and the inner test stops two threads that both saw null from each creating
                // an f_2.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f_2(this);
                        }
                    }
                }
                // Whatever f_2.f() yields is returned as is; injectFragmentMembers casts it to the
                // tab's component type.
                return this.componentManager.f();
            case 1:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f_2(this);
                        }
                    }
                }
                return this.componentManager.f();
            case 2:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f_2(this);
                        }
                    }
                }
                return this.componentManager.f();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = new f_2(this);
                        }
                    }
                }
                return this.componentManager.f();
        }
    }

    public final EditorViewModel getStateViewModel() {
        return (EditorViewModel) this.stateViewModelProvider.getValue();
    }

    public final AppReviewViewModel getSharedViewModel() {
        return (AppReviewViewModel) this.sharedViewModelProvider.getValue();
    }

    public abstract void applyState(FragmentComponent state);

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Null only while there is no base context and no attachment has been recorded;
                // otherwise the wrapper is built if needed and returned in place of the base
                // context.
                if (super.getContext() == null && !this.hiltContextAttached) {
                    return null;
                }
                ensureHiltContextDefault();
                return this.injectedContext;
            case 1:
                if (super.getContext() == null && !this.hiltContextAttached) {
                    return null;
                }
                ensureHiltContextOne();
                return this.injectedContext;
            case 2:
                if (super.getContext() == null && !this.hiltContextAttached) {
                    return null;
                }
                ensureHiltContextTwo();
                return this.injectedContext;
            default:
                if (super.getContext() == null && !this.hiltContextAttached) {
                    return null;
                }
                ensureHiltContextThree();
                return this.injectedContext;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                // Every variant wraps the default factory with N3.b_2.k, passing this fragment
                // along with it.
                return N3.b_2.k(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return N3.b_2.k(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return N3.b_2.k(this, super.getDefaultViewModelProviderFactory());
            default:
                return N3.b_2.k(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public void ensureHiltContextDefault() {
        // The null check makes this a one-time step: once built, the wrapper and
        // hiltContextAttached keep their first values even if the base context later changes.
        if (this.injectedContext == null) {
            this.injectedContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = a.a_2.h(super.getContext());
        }
    }

    public void ensureHiltContextOne() {
        // Same body as ensureHiltContextDefault; the variant 1 branches call this copy, and
        // variant 2 and all other values call the two copies below.
        if (this.injectedContext == null) {
            this.injectedContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = a.a_2.h(super.getContext());
        }
    }

    public void ensureHiltContextTwo() {
        if (this.injectedContext == null) {
            this.injectedContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = a.a_2.h(super.getContext());
        }
    }

    public void ensureHiltContextThree() {
        if (this.injectedContext == null) {
            this.injectedContext = new h_2(super.getContext(), this);
            this.hiltContextAttached = a.a_2.h(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                // Base attach first, then the wrapper, then injection; both later steps run only
                // once, so when the Activity overload also runs they do nothing the second time.
                super.onAttach(context);
                ensureHiltContextDefault();
                injectFragmentMembers();
                break;
            case 1:
                super.onAttach(context);
                ensureHiltContextOne();
                injectFragmentMembers();
                break;
            case 2:
                super.onAttach(context);
                ensureHiltContextTwo();
                injectFragmentMembers();
                break;
            default:
                super.onAttach(context);
                ensureHiltContextThree();
                injectFragmentMembers();
                break;
        }
    }

    /**
     * Each branch casts f() to its tab's component and copies analytics() into settingsStore. If
     * variant does not match the component that f() returns, the cast throws ClassCastException,
     * and because injected is already set, no retry happens.
     */
    public final void injectFragmentMembers() {
        switch (this.variant) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    AppearanceFragmentComponent appearanceFragmentComponent = (AppearanceFragmentComponent) f();
                    settingsStore = (SettingsStore) appearanceFragmentComponent.analytics();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    BackgroundFragmentComponent backgroundFragmentComponent = (BackgroundFragmentComponent) f();
                    settingsStore = (SettingsStore) backgroundFragmentComponent.analytics();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ClickFragmentComponent clickFragmentComponent = (ClickFragmentComponent) f();
                    settingsStore = (SettingsStore) clickFragmentComponent.analytics();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    GeneralFragmentComponent generalFragmentComponent = (GeneralFragmentComponent) f();
                    settingsStore = (SettingsStore) generalFragmentComponent.analytics();
                    return;
                }
                return;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                // The base inflater is cloned with an h_2 built from it and this fragment as its
                // context, so views this tab inflates get that wrapper as their context.
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater.cloneInContext(new h_2(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater2.cloneInContext(new h_2(onGetLayoutInflater2, this));
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater3.cloneInContext(new h_2(onGetLayoutInflater3, this));
            default:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(savedInstanceState);
                return onGetLayoutInflater4.cloneInContext(new h_2(onGetLayoutInflater4, this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0:
                // same as Fragment.onAttach(Activity)
                super.onAttach(activity);
                // The condition holds on the first attach, when no wrapper exists yet, or when
                // f_2.c of the existing wrapper is this same activity; attaching again to a
                // different activity makes it false.
                E1.a_2.c(this.injectedContext == null || f_2.c(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContextDefault();
                injectFragmentMembers();
                break;
            case 1:
                super.onAttach(activity);
                E1.a_2.c(this.injectedContext == null || f_2.c(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContextOne();
                injectFragmentMembers();
                break;
            case 2:
                super.onAttach(activity);
                E1.a_2.c(this.injectedContext == null || f_2.c(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContextTwo();
                injectFragmentMembers();
                break;
            default:
                super.onAttach(activity);
                E1.a_2.c(this.injectedContext == null || f_2.c(this.injectedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureHiltContextThree();
                injectFragmentMembers();
                break;
        }
    }

    // What the editor tabs call on their base: the state view model under a shorter name, the
    // view hooks run from onViewCreated (setupViews, then onViewCreated(View)), the host activity,
    // and the tab's defaults for the preview, the native ad and its screen name.
    public final EditorViewModel getViewModel() {
        return getStateViewModel();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Base work runs first, then the two hooks; both hooks are empty here, so a tab overrides
        // only the one it needs.
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        onViewCreated(view);
    }

    public void setupViews(View view) {
    }

    public void onViewCreated(View view) {
    }

    /** The host activity, owner of the state and shared view models (ClockViewModelProvider). */
    public final HostViewModelOwner componentManager() {
        // Returns a new HostViewModelOwner around the current activity on every call. It shares
        // its name with the componentManager field but never reads or sets that f_2, and
        // requireActivity throws IllegalStateException when the fragment is not attached.
        return new HostViewModelOwner(requireActivity());
    }

    public final FragmentActivity requireHostActivity() {
        // Returns the same activity that componentManager() wraps, without the wrapper, and throws
        // the same way when detached.
        return requireActivity();
    }

    public boolean shouldShowPreview() {
        // Defaults to true for every tab that does not override it.
        return true;
    }

    public boolean hasNativeAd() {
        // Defaults to false, and isNativeAdEnabled below just returns this, so overriding this one
        // method is enough to switch a tab's ad setting.
        return false;
    }

    /** A tab with an ad follows the ad state as the other ad screens do (fragments.BaseFragment). */
    @Override
    public final boolean isNativeAdEnabled() {
        return hasNativeAd();
    }

    public String getScreenName() {
        // Uses the runtime class, so each subclass reports its own simple name: for example, a tab
        // class named GeneralTab reports "GeneralTab", not InjectableFragment.
        return getClass().getSimpleName();
    }
}
