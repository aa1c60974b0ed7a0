package appwidgets;

/** Generated-component interface of the app's object graph (Hilt's role: widget provider injector). */
public interface ProviderInjector {
}
