/*
 * Groups a library item binding, a preference click binding kept in the field mapView, and a
 * toolbar as final fields that the constructor sets once.
 */
package app.binding2;

import com.google.android.material.appbar.MaterialToolbar;

import app.binding.LibItemBinding;
import app.ui.binding.PreferenceClickBinding;

public final class ToolbarCardBinding implements j1.a_2 {
    public final LibItemBinding binding;
    public final PreferenceClickBinding mapView;
    public final MaterialToolbar toolbar;

    public ToolbarCardBinding(
            LibItemBinding binding, PreferenceClickBinding mapView, MaterialToolbar toolbar
    ) {
        this.binding = binding;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }
}
