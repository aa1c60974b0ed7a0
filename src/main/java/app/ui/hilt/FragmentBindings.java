package app.ui.hilt;

import javax.inject.Provider;

/**
 * What the fragment component hands the screens on the two InjectableFragment bases (Hilt's
 * members injection). app.di.ActivityComponent implements it through the screens' component
 * interfaces, which extend it.
 */
public interface FragmentBindings {
    /** The analytics logger (tracking.SettingsStore; the app component's analyticsProvider). */
    Object analytics();

    /** The configurations list adapter, one per component (the component's factoryProvider). */
    Object configurationsPreviewAdapter();

    /** Gives a new themes adapter on each get() (the component's factory). */
    Provider themesAdapters();
}
