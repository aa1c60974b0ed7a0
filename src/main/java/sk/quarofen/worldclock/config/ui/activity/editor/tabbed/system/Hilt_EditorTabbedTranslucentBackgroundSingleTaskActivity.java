/*
 * Adds a second injection path for the single-task translucent editor. The constructor registers
 * its own ActivityInjector. The final inject override fills themeManager and
 * dynamicColorsRepository on the concrete subclass from the AppComponent's providers.
 */
package sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system;

import app.appstate.ActivityLifecycleTracker;

import app.di.ActivityInjector;
import app.di.AppComponent;
import app.di.MainComponent;

import injectors.EditorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector;

import tracking.SettingsStore;

public abstract class Hilt_EditorTabbedTranslucentBackgroundSingleTaskActivity extends EditorTabbedActivity {
    /**
     * Set on the first inject call so that later calls assign nothing.
     */
    public boolean injected2 = false;

    public Hilt_EditorTabbedTranslucentBackgroundSingleTaskActivity() {
        // Runs the injection once a context is available
        addOnContextAvailableListener(new ActivityInjector(this, 6));
    }

    @Override
    public final void inject() {
        if (!this.injected2) {
            this.injected2 = true;
            EditorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector editorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector = (EditorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector) generatedComponent();
            // The cast holds because EditorTabbedTranslucentBackgroundSingleTaskActivity is a
            // subclass of this abstract type; any other subclass would fail here with a
            // ClassCastException.
            EditorTabbedTranslucentBackgroundSingleTaskActivity editorTabbedTranslucentBackgroundSingleTaskActivity = (EditorTabbedTranslucentBackgroundSingleTaskActivity) this;
            MainComponent mainComponent = (MainComponent) editorTabbedTranslucentBackgroundSingleTaskActivity_GeneratedInjector;
            AppComponent appComponent = mainComponent.appComponent;
            editorTabbedTranslucentBackgroundSingleTaskActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
            editorTabbedTranslucentBackgroundSingleTaskActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
        }
    }
}
