/*
 * Wraps one general settings editor view in a final field that the constructor sets once.
 */
package app.binding2;

import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView;

public final class GeneralSettingsEditorBinding implements j1.a_2 {
    public final GeneralSettingsEditorView settingsView;

    public GeneralSettingsEditorBinding(GeneralSettingsEditorView settingsView) {
        this.settingsView = settingsView;
    }
}
