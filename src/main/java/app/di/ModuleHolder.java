/*
 * Holds the app component for the actions entry point and injector interfaces it implements, and
 * adds no bindings of its own.
 */
package app.di;

import actions.ActionsEntryPoint;
import actions.ActionsInjector;
import generated.GeneratedComponentMarker;

public final class ModuleHolder implements GeneratedComponentMarker, ActionsEntryPoint, ActionsInjector {
    public final AppComponent appComponent;

    public ModuleHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
