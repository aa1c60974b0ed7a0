package di;

import app.di.AppComponent;

import handlers.ClickSettingsEditorViewInjector;

/** The view component of the editor's views: it reaches the application's bindings. */
public final class ViewComponentImpl implements ClickSettingsEditorViewInjector {
    /**
     * The application component this view component reaches bindings through; fixed at
     * construction.
     */
    public final AppComponent singletonComponent;

    public ViewComponentImpl(AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
