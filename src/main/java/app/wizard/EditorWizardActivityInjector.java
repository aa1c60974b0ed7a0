package app.wizard;

/** Generated-component interface of the app's object graph (Hilt's role: activity injector). */
public interface EditorWizardActivityInjector {
}
