package app.configurationpicker;

/** Hilt's injector of ConfigurationPickerFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface ConfigurationPickerFragmentComponent extends app.ui.hilt.FragmentBindings {
}
