package app.about;

/** Hilt's injector of AboutFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface AboutFragmentComponent extends app.ui.hilt.FragmentBindings {
}
