/*
 * Shows the library list in a vertical RecyclerView under a titled toolbar. getBinding reads the
 * view binding through e_2, passing the first entry of bindingProperties. onViewAttachedHook then
 * sets up the toolbar, gets a UsedLibsViewModel scoped to this fragment and builds the adapter
 * from that view model's libraries for the current resources. Row taps reach LinkOpener, which
 * starts the Intent it is given.
 */
package sk.quarofen.worldclock.config.ui.features.usedlibs.system;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import C5.l_2;
import D5.b_2;
import D5.k_2;
import J2.e_2;
import kotlin.reflect.KProperty;
import app.binding2.FragmentUsedLibsBinding;
import app.library.UsedLibsAdapter;
import app.library.UsedLibsViewModel;
import app.resources3.LayoutIds;
import app.ui.hilt.InjectableFragment;
import app.ui.hilt.ToolbarBackClickListener;
import app.ui.hilt.UsedLibsBindingFunction;
import baseres.DrawableRes;
import sk.quarofen.worldclock.R;

/**
 * The used-libraries screen (its class was not in the first commit; About's "open source
 * licences" row opens it): the libraries the app ships, each row opening its page. Back returns to
 * About.
 */
public final class UsedLibsFragment extends InjectableFragment {
    /**
     * The single entry describes the binding getter by its JVM signature; getBinding passes it as
     * index 0.
     */
    public static final KProperty[] bindingProperties = new KProperty[]{
            new k_2(b_2.C, UsedLibsFragment.class, "binding", "getBinding()Lapp/binding2/FragmentUsedLibsBinding;", 0)};

    public final e_2 binding = new e_2(this, UsedLibsBindingFunction.BINDER);

    public UsedLibsFragment() {
        super(LayoutIds.fragment_used_libs, 0);
    }

    public FragmentUsedLibsBinding getBinding() {
        // The delegate's result is cast to this screen's binding type.
        return (FragmentUsedLibsBinding) binding.n(this, bindingProperties[0]);
    }

    @Override
    public void onViewAttachedHook(View view) {
        FragmentUsedLibsBinding views = getBinding();
        views.toolbar.setTitle(R.string.used_libs_title);
        views.toolbar.setNavigationIcon(DrawableRes.baseline_arrow_back_24);
        views.toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(views.toolbar, 0));
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // comes back after a configuration change.
        UsedLibsViewModel viewModel = new ViewModelProvider(this).get(UsedLibsViewModel.class);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Libraries are read with the current resources each time the view is built.
        views.recyclerView.setAdapter(new UsedLibsAdapter(viewModel.getLibraries(getResources()), new LinkOpener()));
    }

    @Override
    public String getScreenName() {
        return "UsedLibsFragment";
    }

    /** Starts the library page's VIEW intent. */
    private final class LinkOpener implements l_2 {
        @Override
        public Object h(Object intent) {
            // startActivity throws ActivityNotFoundException when no app handles the intent, and
            // an argument that is not an Intent throws ClassCastException.
            startActivity((Intent) intent);
            // Returns Unit, as a Kotlin function would.
            return kotlin.Unit.INSTANCE;
        }
    }
}
