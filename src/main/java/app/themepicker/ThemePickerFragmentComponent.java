package app.themepicker;

/** Hilt's injector of ThemePickerFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface ThemePickerFragmentComponent extends app.ui.hilt.FragmentBindings {
}
