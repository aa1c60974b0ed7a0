package extensions;

/** Adapter: same as common.FragmentViewBindings (navigate(fragment, directions)). */
public final class FragmentViewBindings extends common.FragmentViewBindings {
    /**
     * No instances; only the inherited static members are used.
     */
    private FragmentViewBindings() {
    }
}
