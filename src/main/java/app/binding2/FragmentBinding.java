/*
 * Wraps one appearance settings editor view in a final field that the constructor sets once.
 */
package app.binding2;

import sk.quarofen.worldclock.config.ui.features.editor.views.AppearanceSettingsEditorView;

public final class FragmentBinding implements j1.a_2 {
    public final AppearanceSettingsEditorView settingsView;

    public FragmentBinding(AppearanceSettingsEditorView settingsView) {
        this.settingsView = settingsView;
    }
}
