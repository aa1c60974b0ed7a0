package app.editor.wizard;

/** The appearance step's injector (marker; the fragment component implements it). */
public interface AppearanceWizardInjector {
}
