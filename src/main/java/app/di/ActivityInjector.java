/*
 * Runs one setup step for an activity, and a switchId fixed at construction picks the step. Most
 * ids fill two of the activity's fields from the AppComponent reached through the activity's
 * generated component. The activity's injected flag guards that work, so a repeat call does
 * nothing. Id 4 instead restores the AppCompat delegate from saved state, and ids 5 and 6 pass the
 * work to the activity's own inject method. The id must match the activity's concrete class, or
 * the cast in the chosen branch throws ClassCastException.
 */
package app.di;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import app.apppicker.ApplicationPickerActivityInjector;
import app.appstate.ActivityLifecycleTracker;
import app.telsatro.ConfigurationPickerActivityInjector;
import app.configurewidget.ConfigureWidgetActivityInjector;
import tracking.SettingsStore;
import app.ixvanix.IxvaNixActivityInjector;
import app.wizard.EditorWizardActivityInjector;

import androidx.appcompat.app.AppCompatDelegate;

import sk.quarofen.worldclock.Hilt_MainActivity;
import sk.quarofen.worldclock.MainActivity;
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity;
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.Hilt_ApplicationPickerActivity;
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.Hilt_EditorTabbedActivity;
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.Hilt_EditorTabbedTranslucentBackgroundSingleTaskActivity;
import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.EditorWizardActivity;
import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.Hilt_EditorWizardActivity;
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.Hilt_IxvaNixActivity;
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity;
import sk.quarofen.worldclock.widget.activity.configurationpicker.system.ConfigurationPickerActivity;
import sk.quarofen.worldclock.widget.activity.configurationpicker.system.Hilt_ConfigurationPickerActivity;
import sk.quarofen.worldclock.widget.activity.configurewidget.system.ConfigureWidgetActivity;
import sk.quarofen.worldclock.widget.activity.configurewidget.system.Hilt_ConfigureWidgetActivity;


/**
 * Both fields are final, so one instance always runs the same branch on the same activity.
 */
public final class ActivityInjector implements e.a_2 {
    public final AppCompatActivity activity;

    /**
     * Ids 0 to 7 pick the named cases. Any other value, negative ones included, falls to the
     * default branch, which expects a Hilt_IxvaNixActivity.
     */
    public final int switchId;

    public ActivityInjector(AppCompatActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity ctx) {
        // Each branch returns right after its work, so exactly one branch runs per call.
        switch (this.switchId) {

            case 0: {
                Hilt_MainActivity baseActivity = (Hilt_MainActivity) this.activity;
                // The flag is set before any provider is called. If a get throws, a later call
                // still sees true and skips injection instead of retrying.
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    // generatedComponent is cast first to the activity's injector type and then to
                    // MainComponent, so the component object must be an instance of both. The
                    // AppComponent it carries supplies the providers.
                    MainActivityInjector generatedComponent = (MainActivityInjector) baseActivity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) baseActivity;
                    AppComponent appComponent = ((MainComponent) generatedComponent).appComponent;
                    // themeManager comes from firebaseAnalyticsProvider and
                    // dynamicColorsRepository from firebaseProvider, each cast to the field's
                    // type. The casts throw if a provider returns some other type.
                    mainActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
                    mainActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
                }
                return;
            }

            case 1: {
                Hilt_ConfigurationPickerActivity baseActivity = (Hilt_ConfigurationPickerActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    ConfigurationPickerActivityInjector generatedComponent = (ConfigurationPickerActivityInjector) baseActivity.generatedComponent();
                    ConfigurationPickerActivity mainActivity = (ConfigurationPickerActivity) baseActivity;
                    AppComponent appComponent = ((MainComponent) generatedComponent).appComponent;
                    mainActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
                    mainActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
                }
                return;
            }

            case 2: {
                Hilt_ConfigureWidgetActivity baseActivity = (Hilt_ConfigureWidgetActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    // Unlike the other injecting branches, this one fills only themeManager and
                    // leaves ConfigureWidgetActivity's other fields alone.
                    ConfigureWidgetActivityInjector generatedComponent = (ConfigureWidgetActivityInjector) baseActivity.generatedComponent();
                    ((ConfigureWidgetActivity) baseActivity).themeManager = (SettingsStore) ((MainComponent) generatedComponent).appComponent.firebaseAnalyticsProvider.get();
                }
                return;
            }

            case 3: {
                Hilt_ApplicationPickerActivity baseActivity = (Hilt_ApplicationPickerActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    ApplicationPickerActivityInjector generatedComponent = (ApplicationPickerActivityInjector) baseActivity.generatedComponent();
                    ApplicationPickerActivity mainActivity = (ApplicationPickerActivity) baseActivity;
                    AppComponent appComponent = ((MainComponent) generatedComponent).appComponent;
                    mainActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
                    mainActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
                }
                return;
            }

            case 4: {
                // No injected flag guards this branch, so every call reaches delegate.onCreate.
                AppCompatActivity appCompatActivity = this.activity;
                AppCompatDelegate delegate = appCompatActivity.getDelegate();
                // Installs the delegate as the inflater's factory when none is set yet, because
                // LayoutInflater allows its factory to be set only once.
                delegate.installViewFactory();
                // consumeRestoredStateForKey returns the bundle saved under this key once, and
                // null afterwards or on a fresh start. In those cases delegate.onCreate receives
                // null.
                delegate.onCreate(appCompatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            }

            // This branch does no flag check of its own, so whether a repeat call injects twice
            // depends on the activity's inject method.
            case 5:
                ((Hilt_EditorTabbedActivity) this.activity).inject();
                return;

            case 6:
                ((Hilt_EditorTabbedTranslucentBackgroundSingleTaskActivity) this.activity).inject();
                return;

            case 7: {
                Hilt_EditorWizardActivity baseActivity = (Hilt_EditorWizardActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    EditorWizardActivityInjector generatedComponent = (EditorWizardActivityInjector) baseActivity.generatedComponent();
                    EditorWizardActivity mainActivity = (EditorWizardActivity) baseActivity;
                    AppComponent appComponent = ((MainComponent) generatedComponent).appComponent;
                    mainActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
                    mainActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
                }
                return;
            }

            default: {
                // Reached for every id other than 0 to 7, so an unexpected id ends in
                // ClassCastException unless the activity is a Hilt_IxvaNixActivity.
                Hilt_IxvaNixActivity baseActivity = (Hilt_IxvaNixActivity) this.activity;
                if (!baseActivity.injected) {
                    baseActivity.injected = true;
                    IxvaNixActivityInjector generatedComponent = (IxvaNixActivityInjector) baseActivity.generatedComponent();
                    IxvaNixActivity mainActivity = (IxvaNixActivity) baseActivity;
                    AppComponent appComponent = ((MainComponent) generatedComponent).appComponent;
                    mainActivity.themeManager = (SettingsStore) appComponent.firebaseAnalyticsProvider.get();
                    mainActivity.dynamicColorsRepository = (ActivityLifecycleTracker) appComponent.firebaseProvider.get();
                }
                return;
            }

        }
    }
}
