/*
 * Wraps a single background settings editor view in a final field that the constructor sets once.
 */
package app.binding2;

import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView;

public final class BackgroundSettingsEditorBinding implements j1.a_2 {
    public final BackgroundSettingsEditorView settingsView;

    public BackgroundSettingsEditorBinding(BackgroundSettingsEditorView settingsView) {
        this.settingsView = settingsView;
    }
}
