package sk.quarofen.worldclock.config.ui.features.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import di.ViewComponentImpl;

/**
 * Injection base of ClickSettingsEditorView: its component is a view component over the
 * application's component (the app's hand-written DI has no view component of its own).
 */
public abstract class Hilt_ClickSettingsEditorView extends ScrollView implements GeneratedComponentManager<Object> {
    public boolean injected;

    public Hilt_ClickSettingsEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Object generatedComponent() {
        // The application must implement GeneratedComponentManager and return an AppComponent,
        // otherwise the casts throw ClassCastException.
        Object application = getContext().getApplicationContext();
        // Every call builds a new ViewComponentImpl; nothing here keeps it.
        return new ViewComponentImpl((AppComponent) ((GeneratedComponentManager<?>) application).generatedComponent());
    }
}
