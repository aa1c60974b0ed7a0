/*
 * Shared base for several injected screens, where variant picks the component type and helper for
 * each screen. On attach, t0 or u0 creates a single h_2 component manager from the base context,
 * then runs injectFragment once. That call fetches the component through f(), casts it to the
 * screen's component interface, copies its analytics and, for variants 4 to 6, hands it to
 * injectMembers. f() builds the f_2 holder lazily under lock, f0 serves the manager as the
 * fragment's context, and z0 clones the layout inflater with an h_2 wrapping it.
 */
package app.ui.hilt;

import a.a_2;

import app.about.AboutFragmentComponent;
import app.apppicker.ApplicationPickerListFragmentComponent;
import app.configurationpicker.ConfigurationPickerFragmentComponent;
import app.mirazo.MiraZoFragment;
import app.themedstyles.DorteRenFragmentComponent;
import app.themepicker.ThemePickerFragmentComponent;
import app.timezone.args.ChooseTimezoneFragmentComponent;
import app.ixvanix.IxvaNixFragmentComponent;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import i5.f_2;
import i5.h_2;

import k5.b_2;


public abstract class InjectableFragment extends MiraZoFragment implements b_2 {
    // Selects which of the fragment types sharing this base class this instance is.
    public final int variant;

    /**
     * Created at most once by the lazyComponent helpers. It is volatile so a thread that sees it
     * non-null also sees the fully built holder without taking the lock.
     */
    public volatile f_2 componentHolder;
    /**
     * Monitor for the second null check in the lazyComponent helpers; only those helpers
     * synchronize on it.
     */
    public final Object lock;

    /**
     * Set by whichever ensureComponentManager helper runs first and never cleared here, so later
     * attaches reuse it. t0 compares against it to catch a second attach to a different activity.
     */
    public h_2 componentManager;
    /**
     * Holds a_2.h of the base context as it was when the manager was created. f0 reads it to
     * decide whether to return the manager even when the base context is null.
     */
    public boolean disableGetContext;

    /**
     * Guards injectFragment, because t0 and u0 both call it; analytics and members are assigned
     * only once per instance.
     */
    public boolean injected;

    /**
     * layoutId goes straight to MiraZoFragment. variant cannot change later, so every switch below
     * takes the same branch for the life of the instance.
     */
    public InjectableFragment(int layoutId, int variant) {
        super(layoutId);
        this.variant = variant;

        // lock exists before any f() call can need it, and injected starts false so the first
        // attach performs injection.
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object f() {
        // Variants map to helpers as follows: 0 and unknown values to lazyComponent1; 1, 5, 6 and
        // 7 to lazyComponent2; 2 and 3 to lazyComponent3; 4 to lazyComponent4. All four helpers
        // share componentHolder and lock, so whichever runs first builds the one holder that every
        // later call returns through.
        return switch (variant) {
            case 0 -> lazyComponent1();

            case 1, 5, 6, 7 -> lazyComponent2();

            case 2, 3 -> lazyComponent3();

            case 4 -> lazyComponent4();

            default -> lazyComponent1();
        };
    }

    /**
     * Double-checked locking: the unsynchronized read skips the lock once the holder exists, and
     * the second read inside the lock stops two racing threads from each building one. The object
     * that componentHolder.f() returns is what injectFragment casts to the screen's component.
     */
    private Object lazyComponent1() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }
        return componentHolder.f();
    }

    private Object lazyComponent2() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }
        return componentHolder.f();
    }

    private Object lazyComponent3() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }
        return componentHolder.f();
    }

    private Object lazyComponent4() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new f_2(this);
                }
            }
        }
        return componentHolder.f();
    }

    @Override
    public final ViewModelProvider.Factory u() {
        // The factory from MiraZoFragment is passed, with this fragment, to N3.b_2.k, and whatever
        // that returns is used in its place.
        return N3.b_2.k(this, super.u());
    }

    @Override
    public final Context f0() {
        // The branches differ only in which ensure helper they call, and all eight helpers have
        // the same body. The result is null only when the base context is null and
        // disableGetContext is false. Otherwise the manager is created if needed and returned; for
        // example, a null base context with disableGetContext true still yields the existing
        // manager.
        return switch (variant) {
            case 0 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager5();
                    yield componentManager;
                }
            }

            case 1 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager();
                    yield componentManager;
                }
            }

            case 2 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager6();
                    yield componentManager;
                }
            }

            case 3 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager7();
                    yield componentManager;
                }
            }

            case 4 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager4();
                    yield componentManager;
                }
            }

            case 5 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager2();
                    yield componentManager;
                }
            }

            case 6 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager3();
                    yield componentManager;
                }
            }

            case 7 -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager8();
                    yield componentManager;
                }
            }

            // Unknown variants use ensureComponentManager8, the same helper as variant 7.
            default -> {
                if (super.f0() == null && !disableGetContext) {
                    yield null;
                } else {
                    ensureComponentManager8();
                    yield componentManager;
                }
            }
        };
    }

    @Override
    public final LayoutInflater z0(Bundle bundle) {
        // All branches are identical: the inflater from MiraZoFragment is cloned into a new h_2
        // built from that inflater and this fragment. Views inflated through the result take that
        // context rather than the original one.
        return switch (variant) {
            case 0 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 1 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 2 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 3 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 4 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 5 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 6 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            case 7 -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }

            default -> {
                LayoutInflater inflater = super.z0(bundle);
                yield inflater.cloneInContext(new h_2(inflater, this));
            }
        };
    }

    @Override
    public final void t0(Activity activity) {
        // Each branch sets the inherited h0 flag, then checks that this is the first attach
        // (manager still null) or that f_2.c of the manager is the same activity instance. Only
        // then does it ensure the manager and inject. The check runs before the manager is
        // created, so on first attach it always passes.
        switch (variant) {
            case 0 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                injectFragment();
            }

            case 1 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager();
                injectFragment();
            }

            case 2 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager6();
                injectFragment();
            }

            case 3 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager7();
                injectFragment();
            }

            case 4 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                injectFragment();
            }

            case 5 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                injectFragment();
            }

            case 6 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                injectFragment();
            }

            case 7 -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager8();
                injectFragment();
            }

            // Unknown variants attach like variant 7, through ensureComponentManager8.
            default -> {
                h0 = true;
                E1.a_2.c(componentManager == null || f_2.c(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager8();
                injectFragment();
            }
        }
    }

    @Override
    public final void u0(Context context) {
        // Variant 7 has no branch and falls to default, which calls ensureComponentManager8, the
        // same helper variant 7 uses in f0 and t0. super.u0 runs before the manager is built, so
        // the helper reads super.f0() after the base class has handled the attach.
        switch (variant) {
            case 0 -> {
                super.u0(context);
                ensureComponentManager5();
                injectFragment();
            }

            case 1 -> {
                super.u0(context);
                ensureComponentManager();
                injectFragment();
            }

            case 2 -> {
                super.u0(context);
                ensureComponentManager6();
                injectFragment();
            }

            case 3 -> {
                super.u0(context);
                ensureComponentManager7();
                injectFragment();
            }

            case 4 -> {
                super.u0(context);
                ensureComponentManager4();
                injectFragment();
            }

            case 5 -> {
                super.u0(context);
                ensureComponentManager2();
                injectFragment();
            }

            case 6 -> {
                super.u0(context);
                ensureComponentManager3();
                injectFragment();
            }

            default -> {
                super.u0(context);
                ensureComponentManager8();
                injectFragment();
            }
        }
    }

    /**
     * All eight ensure helpers share this body and the componentManager field, so only the first
     * call per instance does any work. The manager wraps super.f0() as read at that moment, and
     * disableGetContext is computed from that same context once and never refreshed.
     */
    public void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager2() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager3() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager4() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager5() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager6() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager7() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    public void ensureComponentManager8() {
        if (componentManager == null) {
            Context context = super.f0();
            componentManager = new h_2(context, this);
            disableGetContext = a_2.h(super.f0());
        }
    }

    /**
     * injected is set before the component is fetched, so if f() or the cast throws, a later
     * attach does not retry. Each branch casts f()'s result to the interface for its screen; if
     * the component does not implement that interface, the cast throws ClassCastException.
     */
    public final void injectFragment() {
        switch (variant) {
            case 0 -> {
                if (!injected) {
                    injected = true;
                    UsedLibsFragmentComponent component = (UsedLibsFragmentComponent) f();
                    analytics = component.analytics();
                }
            }

            case 1 -> {
                if (!injected) {
                    injected = true;
                    AboutFragmentComponent component = (AboutFragmentComponent) f();
                    analytics = component.analytics();
                }
            }

            case 2 -> {
                if (!injected) {
                    injected = true;
                    ApplicationPickerListFragmentComponent component = (ApplicationPickerListFragmentComponent) f();
                    analytics = component.analytics();
                }
            }

            case 3 -> {
                if (!injected) {
                    injected = true;
                    ChooseTimezoneFragmentComponent component = (ChooseTimezoneFragmentComponent) f();
                    analytics = component.analytics();
                }
            }

            case 4 -> {
                if (!injected) {
                    injected = true;
                    ConfigurationPickerFragmentComponent component = (ConfigurationPickerFragmentComponent) f();
                    analytics = component.analytics();
                    // Only variants 4, 5 and 6 call injectMembers, always after analytics is
                    // assigned; from the other branches an override of it is never reached.
                    injectMembers(component);
                }
            }

            case 5 -> {
                if (!injected) {
                    injected = true;
                    DorteRenFragmentComponent component = (DorteRenFragmentComponent) f();
                    analytics = component.analytics();
                    injectMembers(component);
                }
            }

            case 6 -> {
                if (!injected) {
                    injected = true;
                    ThemePickerFragmentComponent component = (ThemePickerFragmentComponent) f();
                    analytics = component.analytics();
                    injectMembers(component);
                }
            }

            // Any variant not listed, including 7, is treated as a IxvaNixFragment.
            default -> {
                if (!injected) {
                    injected = true;
                    IxvaNixFragmentComponent component = (IxvaNixFragmentComponent) f();
                    // The default branch reads analytics only and never calls injectMembers.
                    analytics = component.analytics();
                }
            }
        }
    }

    /**
     * The members a screen on this base takes from its component besides the analytics logger:
     * ConfigurationPickerFragment its configurations adapter, DorteRenFragment a themes adapter,
     * ThemePickerFragment the themes adapter provider. They override this.
     */
    public void injectMembers(FragmentBindings component) {
    }

    // What the screens on this base (ChooseTimezoneFragment) override and call: setupViews and
    // setupObservers run from MiraZoFragment's view hooks, observe collects a view model's state
    // while the view exists.
    @Override
    public void onViewAttachedHook(android.view.View view) {
        setupViews(view);
        onViewCreated(view);
    }

    /** The view hook AboutFragment overrides (after setupViews). */
    public void onViewCreated(android.view.View view) {
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {
        // The restored bundle goes to setupObservers unchanged; the base setupObservers does
        // nothing with it.
        setupObservers(savedInstanceState);
    }

    public void setupViews(android.view.View view) {
    }

    public void setupObservers(Bundle savedInstanceState) {
    }

    public final void observe(viewmodel.BaseViewModel viewModel, kotlin.jvm.functions.Function2 action) {
        observeStateUntilDestroyed(viewModel, action);
    }

    /** The same as observe, under the name AboutFragment calls. */
    public final void observeViewModel(viewmodel.BaseViewModel viewModel, kotlin.jvm.functions.Function2 action) {
        observeStateUntilDestroyed(viewModel, action);
    }
}
