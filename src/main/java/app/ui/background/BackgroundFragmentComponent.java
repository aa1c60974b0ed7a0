package app.ui.background;

/** Hilt's injector of BackgroundSettingsTabbedFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface BackgroundFragmentComponent extends app.ui.hilt.FragmentBindings {
}
