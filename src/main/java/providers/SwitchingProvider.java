package providers;

import android.app.Application;

import app.appinfo.AppContextHelper;
import app.di.AppComponent;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application component's supplier (kind 3 of the generated switching provider): builds the
 * singleton AppComponent around the application context.
 */
public final class SwitchingProvider implements ComponentSupplier {
    public final int kind;
    public final Application application;

    public SwitchingProvider(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public Object get() {
        // Every call builds a new AppComponent around the application context; kind is never read.
        return new AppComponent(AppContextHelper.fromContext(application));
    }
}
