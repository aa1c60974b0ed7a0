package scopes;

/** Generated-component interface of the app's object graph (Hilt's role: FragmentComponent + FragmentEntryPoint). */
public interface FragmentScope extends dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint {
}
