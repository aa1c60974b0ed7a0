package providerinjection;

/** The entry point the widget provider is injected through (the app component implements it). */
public interface ProviderComponentManager {
}
