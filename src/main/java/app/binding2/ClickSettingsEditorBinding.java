/*
 * Wraps one click settings editor view in a final field that the constructor sets once.
 */
package app.binding2;

import sk.quarofen.worldclock.config.ui.features.editor.views.ClickSettingsEditorView;

public final class ClickSettingsEditorBinding implements j1.a_2 {
    public final ClickSettingsEditorView settingsView;

    public ClickSettingsEditorBinding(ClickSettingsEditorView settingsView) {
        this.settingsView = settingsView;
    }
}
