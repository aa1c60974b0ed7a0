/*
 * Fragment base that gives a MainConfigFragment a dependency-injection context and fills in its
 * fields on attach. Both onAttach overloads build the context wrapper lazily and then run
 * injection, which injectionDone limits to once. The component manager is created on first use
 * with double-checked locking. getContext and the layout inflater both hand out contexts wrapped
 * for this fragment.
 */
package app.ui.mainconfig;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import common.Checks;
import app.di.ActivityComponent;
import app.startup.ViewModelFactoryHelper;
import dagger.hilt.internal.Preconditions;
import app.mirazo.MiraZoFragment;
import hiltsupport.ActivityComponentManager;
import hiltmanagers.HiltContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import tracking.SettingsStore;
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

public abstract class HiltConfigFragment extends MiraZoFragment implements GeneratedComponentManager {
  public HiltContextWrapper contextWrapper;
  /**
   * It is volatile so the unlocked first check in generatedComponent sees a fully built manager.
   */
  public volatile ActivityComponentManager generatedComponentManager;
  public final Object componentLock = new Object();
  public boolean contextAvailable;
  public boolean injectionDone = false;

  public HiltConfigFragment(int i) {
    super(i);
  }

  /**
   * Builds the wrapper only once, and records what Checks.hasHiltContext reports for the base
   * context at that moment.
   */
  public final void initHiltContext() {
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = new HiltContextWrapper(context, this);
      this.contextAvailable = Checks.hasHiltContext(super.getContext());
    }
  }

  public final void injectFragmentOnce() {
    if (!this.injectionDone) {
      this.injectionDone = true;
      // Because of this cast, injection works only when this instance is a MainConfigFragment; any
      // other subclass throws ClassCastException.
      MainConfigFragment mainConfigFragment = (MainConfigFragment) this;
      mainConfigFragment.analytics = (SettingsStore) ((ActivityComponent) ((ActivityEntryPoint) generatedComponent())).appComponent.settingsStoreProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.generatedComponentManager == null) {
      synchronized (this.componentLock) {
        if (this.generatedComponentManager == null) {
          this.generatedComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.generatedComponentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and none was recorded before; otherwise it
    // builds the wrapper if needed and returns it.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    initHiltContext();
    return this.contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    HiltContextWrapper hiltContextWrapper = this.contextWrapper;
    // Fails when the fragment is attached to a different activity than the one the existing
    // wrapper was built for.
    Preconditions.checkState(hiltContextWrapper == null || ActivityComponentManager.unwrapActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initHiltContext();
    injectFragmentOnce();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryHelper.wrapViewModelStore(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initHiltContext();
    injectFragmentOnce();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // The inflater is cloned with a new wrapper, so views inflated for this fragment resolve
    // through this fragment's injection context.
    return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
  }
}
