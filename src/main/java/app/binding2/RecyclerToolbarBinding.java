/*
 * Pairs a RecyclerView with a MaterialToolbar in final fields, both set once by the constructor.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class RecyclerToolbarBinding implements j1.a_2 {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RecyclerToolbarBinding(
            RecyclerView recyclerView, MaterialToolbar toolbar
    ) {
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
