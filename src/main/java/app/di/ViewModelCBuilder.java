/*
 * Takes a view model's SavedStateHandle and then builds that view model's component. The component
 * shares the singleton and retained components passed to the constructor.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Hilt's view-model component builder (generated code the first commit lacks): one AppComponentImpl
 * per view model, with that view model's SavedStateHandle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent singletonCImpl;
    private final ProviderHolder retainedCImpl;
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent singletonCImpl, ProviderHolder retainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.retainedCImpl = retainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // A null handle throws here at once instead of at build.
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        // Returns this, so the setters can be chained before build.
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        Preconditions.checkNotNull(viewModelLifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Throws IllegalStateException if savedStateHandle was never set. Otherwise each call
        // creates a new component around the stored handle.
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new AppComponentImpl(singletonCImpl, retainedCImpl, savedStateHandle);
    }
}
