package app.ixvanix;

/** Hilt's injector of IxvaNixFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface IxvaNixFragmentComponent extends app.ui.hilt.FragmentBindings {
}
