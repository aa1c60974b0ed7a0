/*
 * Abstract base fragment for the four editor wizard steps that does Hilt-style setup, with
 * moduleIndex choosing which concrete step is injected; apart from that cast, every branch does
 * the same work. On attach it wraps the base context once in a HiltContextWrapper and then runs
 * injectFragment, which lazily builds the component through generatedComponent and assigns
 * settingsStore on the subclass. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * the shared EditorWizardViewModel is obtained lazily through viewModelLazy and touched in
 * onInitialized.
 */
package app.editor.wizard;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.viewmodel.ServiceCollector;
import app.ui.viewmodel.ServiceProvider;

import dagger.hilt.internal.Preconditions;

import background.BackgroundWizardInjector;

import base.BaseFragment;

import click.ClickWizardInjector;

import app.di.ActivityComponent;

import editor.EditorWizardViewModel;

import general.GeneralWizardInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import app.startup.ViewModelFactoryHelper;

import hiltflags.Checks;

import hiltsupport.ActivityComponentManager;
import hiltmanagers.HiltContextWrapper;

import app.editor.model.FragmentComponent;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import androidx.lifecycle.ViewModelLazy;

import tracking.SettingsStore;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.appearance.AppearanceSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.background.BackgroundSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.click.ClickSettingsWizardFragment;
import sk.quarofen.worldclock.config.ui.features.editor.wizard.general.GeneralSettingsWizardFragment;

public abstract class HiltWizardFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapper around the base context, created at most once by the init methods and returned by
     * getContext.
     */
    public HiltContextWrapper componentManager;
    /**
     * Result of Checks.hasHiltContext on the base context; when true, getContext builds and
     * returns the wrapper even if the base context is null.
     */
    public boolean disableGetContext;
    // 0 = appearance, 1 = background, 2 = click, otherwise general wizard step
    public int moduleIndex;
    /**
     * Volatile so the double-checked lock in generatedComponent can read a fully built manager
     * without taking the lock.
     */
    public volatile ActivityComponentManager component;
    public Object componentLock;
    /**
     * Makes injectFragment run its assignment once per instance even though onAttach may be called
     * again.
     */
    public boolean injected;
    public final ViewModelLazy viewModelLazy;

    /**
     * Delegates to the base constructor, which sets up viewModelLazy, then sets the step index and
     * lock; the index must match the concrete subclass because injectFragment casts this to that
     * subclass.
     */
    public HiltWizardFragment(int layoutId, int moduleIndex) {
        this(layoutId, (short) 0);
        this.moduleIndex = moduleIndex;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onInitialized(Bundle bundle) {
        super.onInitialized(bundle);
        // Reading the view model here forces viewModelLazy to create or fetch it before it is
        // handed to collectFlow with a ServiceCollector for this fragment.
        collectFlow(getViewModel(), new ServiceCollector(this, null));
    }

    public final EditorWizardViewModel getViewModel() {
        // The first call resolves the view model through the producers given in the constructor;
        // later calls return the cached instance.
        return (EditorWizardViewModel) this.viewModelLazy.getValue();
    }

    public void initBackgroundContextWrapper() {
        // Only the first call creates the wrapper, so a later attach keeps it, and
        // disableGetContext is computed from the base context at the same moment.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.disableGetContext = Checks.hasHiltContext(super.getContext());
        }
    }

    /**
     * Same logic as initBackgroundContextWrapper, used by the click branch.
     */
    public void initClickContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.disableGetContext = Checks.hasHiltContext(super.getContext());
        }
    }

    /**
     * Same logic as initBackgroundContextWrapper, used by the general branch.
     */
    public void initGeneralContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.disableGetContext = Checks.hasHiltContext(super.getContext());
        }
    }

    /**
     * Same logic as initBackgroundContextWrapper, used by the appearance branch.
     */
    public void initAppearanceContextWrapper() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new HiltContextWrapper(context, this);
            this.disableGetContext = Checks.hasHiltContext(super.getContext());
        }
    }

    public final void injectFragment() {
        // Each branch sets injected before fetching the component, so repeat calls return at once;
        // the component is cast to the step's injector and to ActivityComponent, and
        // settingsStoreProvider from appComponent supplies the subclass's settingsStore. Example:
        // moduleIndex 1 on a BackgroundSettingsWizardFragment takes case 1; a mismatched index
        // makes the cast of this throw ClassCastException.
        switch (this.moduleIndex) {
            case 0:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                AppearanceWizardInjector appearanceInjector = (AppearanceWizardInjector) generatedComponent();
                AppearanceSettingsWizardFragment appearanceSettingsWizardFragment = (AppearanceSettingsWizardFragment) this;
                // The component object must be both the step's injector type and ActivityComponent
                // for these casts to succeed.
                appearanceSettingsWizardFragment.settingsStore = (SettingsStore) ((ActivityComponent) appearanceInjector).appComponent.settingsStoreProvider.get();
                return;
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                BackgroundWizardInjector backgroundInjector = (BackgroundWizardInjector) generatedComponent();
                BackgroundSettingsWizardFragment backgroundSettingsWizardFragment = (BackgroundSettingsWizardFragment) this;
                backgroundSettingsWizardFragment.settingsStore = (SettingsStore) ((ActivityComponent) backgroundInjector).appComponent.settingsStoreProvider.get();
                return;
            case 2:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ClickWizardInjector clickInjector = (ClickWizardInjector) generatedComponent();
                ClickSettingsWizardFragment clickSettingsWizardFragment = (ClickSettingsWizardFragment) this;
                clickSettingsWizardFragment.settingsStore = (SettingsStore) ((ActivityComponent) clickInjector).appComponent.settingsStoreProvider.get();
                return;
            default:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                GeneralWizardInjector generalInjector = (GeneralWizardInjector) generatedComponent();
                GeneralSettingsWizardFragment generalSettingsWizardFragment = (GeneralSettingsWizardFragment) this;
                generalSettingsWizardFragment.settingsStore = (SettingsStore) ((ActivityComponent) generalInjector).appComponent.settingsStoreProvider.get();
                return;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // All four branches are identical: the base factory is passed through
        // ViewModelFactoryHelper.getFragmentFactory.
        switch (this.moduleIndex) {
            case 0:
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return ViewModelFactoryHelper.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking in every branch: an unlocked null check, then a recheck under
        // componentLock, so the ActivityComponentManager is created once even under concurrent
        // calls, and its generatedComponent is returned.
        switch (this.moduleIndex) {
            case 0:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        if (this.component == null) {
                            this.component = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.component.generatedComponent();
            case 1:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        if (this.component == null) {
                            this.component = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.component.generatedComponent();
            case 2:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        if (this.component == null) {
                            this.component = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.component.generatedComponent();
            default:
                if (this.component == null) {
                    synchronized (this.componentLock) {
                        if (this.component == null) {
                            this.component = new ActivityComponentManager(this);
                        }
                    }
                }
                return this.component.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        HiltContextWrapper hiltContextWrapper;
        // Returns null only when the base context is null and disableGetContext is false, as
        // before attach; otherwise it makes sure the wrapper exists and returns it instead of the
        // base context.
        switch (this.moduleIndex) {
            case 0:
                if (super.getContext() == null && !this.disableGetContext) {
                    hiltContextWrapper = null;
                } else {
                    initAppearanceContextWrapper();
                    hiltContextWrapper = this.componentManager;
                }
                return hiltContextWrapper;
            case 1:
                if (super.getContext() == null && !this.disableGetContext) {
                    hiltContextWrapper = null;
                } else {
                    initBackgroundContextWrapper();
                    hiltContextWrapper = this.componentManager;
                }
                return hiltContextWrapper;
            case 2:
                if (super.getContext() == null && !this.disableGetContext) {
                    hiltContextWrapper = null;
                } else {
                    initClickContextWrapper();
                    hiltContextWrapper = this.componentManager;
                }
                return hiltContextWrapper;
            default:
                if (super.getContext() == null && !this.disableGetContext) {
                    hiltContextWrapper = null;
                } else {
                    initGeneralContextWrapper();
                    hiltContextWrapper = this.componentManager;
                }
                return hiltContextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // After the base attach, the state check passes only if no wrapper exists yet or the
        // existing wrapper unwraps to this same activity, so reattaching to a different activity
        // fails before any wrapping or injection.
        switch (this.moduleIndex) {
            case 0:
                super.onAttach(activity);
                HiltContextWrapper hiltContextWrapper = this.componentManager;
                Preconditions.checkState(hiltContextWrapper == null || ActivityComponentManager.unwrapActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initAppearanceContextWrapper();
                injectFragment();
                return;
            case 1:
                super.onAttach(activity);
                HiltContextWrapper hiltContextWrapper2 = this.componentManager;
                Preconditions.checkState(hiltContextWrapper2 == null || ActivityComponentManager.unwrapActivity(hiltContextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initBackgroundContextWrapper();
                injectFragment();
                return;
            case 2:
                super.onAttach(activity);
                HiltContextWrapper hiltContextWrapper3 = this.componentManager;
                Preconditions.checkState(hiltContextWrapper3 == null || ActivityComponentManager.unwrapActivity(hiltContextWrapper3) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initClickContextWrapper();
                injectFragment();
                return;
            default:
                super.onAttach(activity);
                HiltContextWrapper hiltContextWrapper4 = this.componentManager;
                Preconditions.checkState(hiltContextWrapper4 == null || ActivityComponentManager.unwrapActivity(hiltContextWrapper4) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initGeneralContextWrapper();
                injectFragment();
                return;
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same order as the activity overload without the activity check: base attach, wrapper
        // creation, then injection, which runs at most once because of injected.
        switch (this.moduleIndex) {
            case 0:
                super.onAttach(context);
                initAppearanceContextWrapper();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                initBackgroundContextWrapper();
                injectFragment();
                return;
            case 2:
                super.onAttach(context);
                initClickContextWrapper();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                initGeneralContextWrapper();
                injectFragment();
                return;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the base inflater in a new HiltContextWrapper and clones the inflater in
        // it, so views inflated for this fragment see the wrapped context.
        switch (this.moduleIndex) {
            case 0:
                LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
            case 1:
                LayoutInflater onGetLayoutInflater2 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater2.cloneInContext(new HiltContextWrapper(onGetLayoutInflater2, this));
            case 2:
                LayoutInflater onGetLayoutInflater3 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater3.cloneInContext(new HiltContextWrapper(onGetLayoutInflater3, this));
            default:
                LayoutInflater onGetLayoutInflater4 = super.onGetLayoutInflater(bundle);
                return onGetLayoutInflater4.cloneInContext(new HiltContextWrapper(onGetLayoutInflater4, this));
        }
    }

    /**
     * Abstract hook taking a FragmentComponent; nothing in this class calls it.
     */
    public abstract void injectWizard(FragmentComponent fragmentComponent);

    // The short parameter only distinguishes this base constructor from the public one
    public HiltWizardFragment(int layoutId, short overloadMarker) {
        // Passes the layout id up; componentLock and injected are left for the int,int constructor
        // to assign.
        super(layoutId);
        KClass kClass = Reflection.getOrCreateKotlinClass(EditorWizardViewModel.class);
        ServiceProvider serviceProvider = new ServiceProvider(this, 0);
        ServiceProvider serviceProvider2 = new ServiceProvider(this, 1);
        ServiceProvider serviceProvider3 = new ServiceProvider(this, 2);
        // Per the androidx ViewModelLazy parameter order (class, store, factory, extras), provider
        // 0 supplies the store, provider 2 the factory and provider 1 the creation extras.
        this.viewModelLazy = new ViewModelLazy(kClass, serviceProvider, serviceProvider3, serviceProvider2);
    }
}
