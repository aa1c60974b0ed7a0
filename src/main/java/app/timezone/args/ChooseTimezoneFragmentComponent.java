package app.timezone.args;

/** Hilt's injector of ChooseTimezoneFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface ChooseTimezoneFragmentComponent extends app.ui.hilt.FragmentBindings {
}
