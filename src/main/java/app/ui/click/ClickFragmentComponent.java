package app.ui.click;

/** Hilt's injector of ClickSettingsTabbedFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface ClickFragmentComponent extends app.ui.hilt.FragmentBindings {
}
