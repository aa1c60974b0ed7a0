package app.ui.settings;

/** Hilt's injector of AppearanceSettingsTabbedFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface AppearanceFragmentComponent extends app.ui.hilt.FragmentBindings {
}
