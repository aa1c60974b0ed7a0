package app.appstate;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Sends true to delegate from onStart and false from onStop, as the process enters or leaves the foreground.
 */
public final class ProcessLifecycleObserver implements DefaultLifecycleObserver {
    public final MutableStateFlow delegate;

    public ProcessLifecycleObserver(MutableStateFlow delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        delegate.setValue(Boolean.FALSE);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        delegate.setValue(Boolean.TRUE);
    }
}
