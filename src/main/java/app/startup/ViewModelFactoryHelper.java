/*
 * Forwards each call to Hilt's DefaultViewModelFactories, which wraps the given delegate factory
 * for an activity or a fragment. It offers two names for each host kind, and both names in a pair
 * make the same call. The result is the factory the host uses to create its view models.
 */
package app.startup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Adapter: Hilt's DefaultViewModelFactories, under the names the generated activities and fragments call. */
public final class ViewModelFactoryHelper {
    /**
     * Only static methods, so no instance is ever needed.
     */
    private ViewModelFactoryHelper() {
    }

    /**
     * Returns Hilt's factory for this activity, built around delegate.
     */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    /**
     * This makes exactly the same call as getActivityFactory, so the two names can be used
     * interchangeably.
     */
    public static ViewModelProvider.Factory createFactory(ComponentActivity activity, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getActivityFactory(activity, delegate);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Returns Hilt's fragment factory built around delegate, as getFragmentFactory does.
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }

    /**
     * Despite its name, it only returns the fragment factory and does not touch the view-model
     * store.
     */
    public static ViewModelProvider.Factory wrapViewModelStore(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
