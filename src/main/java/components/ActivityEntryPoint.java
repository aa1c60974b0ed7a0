package components;

/** Generated-component interface of the app's object graph (Hilt's role: DefaultViewModelFactories.ActivityEntryPoint). */
public interface ActivityEntryPoint extends dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint {
}
