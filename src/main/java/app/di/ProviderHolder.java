/*
 * Stands as the retained component between the app component and each activity. AppComponent's
 * builder creates it, and it builds MainComponent instances that all refer back to it. Its
 * lifecycle object comes from ServiceFactory through a wrapper kept on this holder.
 */
package app.di;

import components.RetainedComponentApi;
import components.RetainedEntryPoint;
import generated.GeneratedComponentMarker;
import providers.InstanceProvider;
import providers.ScopedProvider;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ProviderHolder implements RetainedComponentApi, RetainedEntryPoint, GeneratedComponentMarker {
    public final AppComponent component;

    public final ProviderHolder self = this;

    /**
     * ServiceFactory's default id 0 builds a RetainedLifecycleImpl. The ScopedProvider wrapper is
     * created per holder, so separate holders never share a wrapper.
     */
    public final InstanceProvider factoryProvider;

    public ProviderHolder(AppComponent component) {
        this.component = component;
        this.factoryProvider = ScopedProvider.of(new ServiceFactory());
    }

    /** Hilt's activity-component builder: the activity component (MainComponent) under this retained component. */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // The activity is only null-checked, not stored. Each build() returns a separate
                // MainComponent bound to this holder.
                Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityComponent build() {
                // Uses self because a plain this here refers to the anonymous builder.
                return new MainComponent(component, self);
            }
        };
    }

    /** The retained lifecycle of this component (one per holder, see factoryProvider). */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) factoryProvider.get();
    }
}
