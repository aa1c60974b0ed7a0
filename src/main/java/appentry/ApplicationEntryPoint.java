package appentry;

/** Generated-component interface of the app's object graph (Hilt's role: ActivityRetainedComponentBuilderEntryPoint). */
public interface ApplicationEntryPoint extends dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
}
