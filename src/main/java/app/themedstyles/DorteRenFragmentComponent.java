package app.themedstyles;

/** Hilt's injector of DorteRenFragment: the fragment component (app.di.ActivityComponent) implements it. */
public interface DorteRenFragmentComponent extends app.ui.hilt.FragmentBindings {
}
