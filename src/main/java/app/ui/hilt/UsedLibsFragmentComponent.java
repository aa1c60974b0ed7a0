package app.ui.hilt;

/** Hilt's injector of UsedLibsFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface UsedLibsFragmentComponent extends app.ui.hilt.FragmentBindings {
}
