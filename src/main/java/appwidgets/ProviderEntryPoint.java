package appwidgets;

/** Generated-component interface of the app's object graph (Hilt's role: widget provider entry point). */
public interface ProviderEntryPoint {
}
