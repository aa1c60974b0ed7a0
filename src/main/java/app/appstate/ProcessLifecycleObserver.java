package app.appstate;

import app.coroutine.ForegroundFlow;

import androidx.lifecycle.z_2;

import androidx.lifecycle.f_2;

/**
 * Sends true to delegate from w and false from h, as the process enters or leaves the foreground.
 */
public final class ProcessLifecycleObserver implements f_2 {
    public final ForegroundFlow delegate;

    public ProcessLifecycleObserver(ForegroundFlow delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void h(z_2 owner) {
        delegate.emit(null, Boolean.FALSE);
    }

    @Override
    public final void w(z_2 owner) {
        delegate.emit(null, Boolean.TRUE);
    }
}
