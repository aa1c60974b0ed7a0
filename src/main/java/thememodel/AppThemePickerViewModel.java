package thememodel;

import androidx.lifecycle.ViewModel;

import app.appconfig.AppConfiguration;
import app.appstate.ActivityLifecycleTracker;

/**
 * The app theme dialog's view model (its class was not in the first commit): the stored app theme
 * and dynamic-colours settings (AppConfiguration), and the tracker that applies dynamic colours to
 * each new activity once enabled.
 */
public final class AppThemePickerViewModel extends ViewModel {
    /**
     * The stored app theme and the dynamic-colours choice.
     */
    public final AppConfiguration appConfiguration;
    /** Applies dynamic colours to the activities (registerCallbacks enables it, requested tells). */
    public final ActivityLifecycleTracker dynamicColorsSetting;
    /** What decides whether dynamic colours can be offered at all (DynamicColors on this device). */
    public final ActivityLifecycleTracker dynamicColorsSupport;

    public AppThemePickerViewModel(AppConfiguration appConfiguration, ActivityLifecycleTracker activityLifecycleTracker) {
        this.appConfiguration = appConfiguration;
        // Both fields hold the same tracker, so setting and support are answered by one object.
        this.dynamicColorsSetting = activityLifecycleTracker;
        this.dynamicColorsSupport = activityLifecycleTracker;
    }
}
