package components;

/** Generated-component interface of the app's object graph (Hilt's role: ActivityRetainedComponent + ActivityComponentBuilderEntryPoint). */
public interface RetainedComponentApi extends dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint {
}
