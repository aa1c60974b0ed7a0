/*
 * Holds the main configuration screen's views for callers that reach some of them under several
 * names. The constructor takes seven views and stores each alias as the same reference, so
 * addButton, recycler, content and appToolbar are always fab, recyclerView and toolbar. bind hands
 * the inflated root to a shared factory function and casts its result to this type.
 */
package sk.quarofen.worldclock.config.ui.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.mainconfig.ConfigMainBindingFactory;

import viewbinding.ViewBinding;

/**
 * Binding of fragment_config_main (its class was not in the first commit), built by
 * app.ui.mainconfig.ConfigMainBindingFactory. The callers name some views twice: recyclerView =
 * recycler = content, fab = addButton, toolbar = appToolbar, emptyView, progressIndicator,
 * bottomBar, rootView.
 */
public final class FragmentConfigMainBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BottomAppBar bottomBar;
    public final LinearLayout emptyView;
    public final FloatingActionButton fab;
    public final FloatingActionButton addButton;
    public final CircularProgressIndicator progressIndicator;
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;
    public final RecyclerView content;
    public final MaterialToolbar toolbar;
    public final MaterialToolbar appToolbar;

    public FragmentConfigMainBinding(CoordinatorLayout rootView, BottomAppBar bottomBar, LinearLayout emptyView, FloatingActionButton fab, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.emptyView = emptyView;
        this.fab = fab;
        // An alias, not a copy: a listener set through addButton is set on fab too.
        this.addButton = fab;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        // recyclerView, recycler and content are one RecyclerView, so setting its adapter through
        // any name sets it for all.
        this.recycler = recyclerView;
        this.content = recyclerView;
        this.toolbar = toolbar;
        this.appToolbar = toolbar;
    }

    /** Binds the inflated fragment_config_main (the lookups are in ConfigMainBindingFactory). */
    public static FragmentConfigMainBinding bind(View view) {
        // A factory result of another type throws ClassCastException here.
        return (FragmentConfigMainBinding) ConfigMainBindingFactory.bindingFactory.invoke(view);
    }
}
