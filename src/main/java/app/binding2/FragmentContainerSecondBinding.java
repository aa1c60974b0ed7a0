/*
 * Holds one FragmentContainerView in a final field that the constructor sets.
 */
package app.binding2;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerSecondBinding implements j1.a_2 {
    public final FragmentContainerView container;

    public FragmentContainerSecondBinding(FragmentContainerView container) {
        this.container = container;
    }
}
