/*
 * Holds the click editor screen's action button, configuration preview, click settings editor and
 * toolbar as final fields. The constructor is the only place they are set, so the binding keeps
 * the same views for its lifetime.
 */
package app.binding2;

import android.widget.Button;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.worldclock.config.ui.features.editor.views.ClickSettingsEditorView;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class ClickEditorScreenBinding implements j1.a_2 {
    public final Button button;
    public final ConfigurationPreviewView previewView;
    public final ClickSettingsEditorView settingsView;
    public final MaterialToolbar toolbar;

    public ClickEditorScreenBinding(
            Button button, ConfigurationPreviewView previewView, ClickSettingsEditorView settingsView,
            MaterialToolbar toolbar
    ) {
        this.button = button;
        this.previewView = previewView;
        this.settingsView = settingsView;
        this.toolbar = toolbar;
    }
}
