package components;

/** Generated-component interface of the app's object graph (Hilt's role: ActivityRetainedLifecycleEntryPoint). */
public interface RetainedEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
