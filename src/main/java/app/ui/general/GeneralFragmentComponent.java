package app.ui.general;

/** Hilt's injector of GeneralSettingsTabbedFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface GeneralFragmentComponent extends app.ui.hilt.FragmentBindings {
}
