package common;

/** Adapter: the same navigate(fragment, directions) as FragmentViewBindings, under the name these callers use. */
public final class FragmentNavigation extends FragmentViewBindings {
    /**
     * The private constructor leaves only the inherited static members to use.
     */
    private FragmentNavigation() {
    }
}
