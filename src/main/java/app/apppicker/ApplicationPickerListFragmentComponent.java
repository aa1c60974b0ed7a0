package app.apppicker;

/** Hilt's injector of ApplicationPickerListFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface ApplicationPickerListFragmentComponent extends app.ui.hilt.FragmentBindings {
}
