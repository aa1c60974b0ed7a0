package app.ui.settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The host activity as the owner of the editor tabs' shared view models (activityViewModels):
 * the store, creation extras and factory that ClockViewModelProvider hands the view-model lazies.
 */
public final class HostViewModelOwner {
    public final FragmentActivity activity;

    public HostViewModelOwner(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call reads the activity's store, so all tabs on the same activity get the same
     * view-model instances.
     */
    public ViewModelStore viewModelStore() {
        return activity.getViewModelStore();
    }

    public CreationExtras defaultCreationExtras() {
        return activity.getDefaultViewModelCreationExtras();
    }

    /**
     * These are the activity's own defaults, so a view model built through this owner is the one
     * the activity itself gets.
     */
    public ViewModelProvider.Factory defaultFactory() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
