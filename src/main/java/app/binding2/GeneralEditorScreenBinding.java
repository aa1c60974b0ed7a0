/*
 * Holds the general editor screen's action button, configuration preview, general settings editor
 * and toolbar as final fields. Only the constructor sets them, so each binding stays tied to one
 * set of views and callers use the fields instead of looking the views up again.
 */
package app.binding2;

import android.widget.Button;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;
import sk.quarofen.worldclock.config.ui.features.editor.views.GeneralSettingsEditorView;

public final class GeneralEditorScreenBinding implements j1.a_2 {
    public final Button button;
    public final ConfigurationPreviewView previewView;
    public final GeneralSettingsEditorView settingsView;
    public final MaterialToolbar toolbar;

    public GeneralEditorScreenBinding(
            Button button,
            ConfigurationPreviewView previewView,
            GeneralSettingsEditorView settingsView,
            MaterialToolbar toolbar
    ) {
        this.button = button;
        this.previewView = previewView;
        this.settingsView = settingsView;
        this.toolbar = toolbar;
    }
}
