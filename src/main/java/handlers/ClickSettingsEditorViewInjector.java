package handlers;

/** The injector ClickSettingsEditorView gets from its component (marker). */
public interface ClickSettingsEditorViewInjector {
}
