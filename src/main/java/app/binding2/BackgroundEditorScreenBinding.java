/*
 * Holds the background editor screen's action button, configuration preview, background settings
 * editor and toolbar as final fields. Only the constructor sets them, so callers reach each view
 * directly and a binding never switches to other views.
 */
package app.binding2;

import android.widget.Button;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.worldclock.config.ui.features.editor.views.BackgroundSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class BackgroundEditorScreenBinding implements j1.a_2 {
    public final Button button;
    public final ConfigurationPreviewView previewView;
    public final BackgroundSettingsEditorView settingsView;
    public final MaterialToolbar toolbar;

    public BackgroundEditorScreenBinding(
            Button button, ConfigurationPreviewView previewView, BackgroundSettingsEditorView settingsView,
            MaterialToolbar toolbar
    ) {
        this.button = button;
        this.previewView = previewView;
        this.settingsView = settingsView;
        this.toolbar = toolbar;
    }
}
