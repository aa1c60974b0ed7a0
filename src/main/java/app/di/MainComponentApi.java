package app.di;

/** Generated-component interface of the app's object graph (Hilt's role: FragmentComponentBuilderEntryPoint). */
public interface MainComponentApi extends dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
