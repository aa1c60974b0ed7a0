package background;

/** A wizard step's injector (marker; the fragment component implements it). */
public interface BackgroundWizardInjector {
}
