/*
 * Binds an inflated main configuration layout to FragmentConfigMainBinding by looking up each
 * required child view by ID. It also reports itself as a one-argument function reference to that
 * binding's static bind method, so it can be passed wherever such a function is expected. The
 * lookups run in a fixed nested order and stop at the first one that returns null.
 */
package app.ui.mainconfig;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.resources3.ViewIds;

import views.ViewBindingHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.worldclock.config.ui.databinding.FragmentConfigMainBinding;

public final class ConfigMainBindingFactory extends FunctionReferenceImpl implements Function1 {
  /**
   * Shared instance; the arity of 1 and the signature string describe bind(View) to Kotlin
   * reflection.
   */
  public static final ConfigMainBindingFactory bindingFactory = new ConfigMainBindingFactory(1, FragmentConfigMainBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentConfigMainBinding;", 0);

  @Override
  public final Object invoke(Object obj) {
    View view = (View) obj;
    Intrinsics.checkNotNullParameter(view, "p0");
    // viewId is reassigned before every lookup, so when one lookup fails it still holds the ID
    // that was missing.
    int viewId = ViewIds.mainConfigBottomBar;
    BottomAppBar bottomAppBar = (BottomAppBar) ViewBindingHelper.findView(viewId, view);
    if (bottomAppBar != null) {
      // The root is cast rather than looked up, so invoke must receive the layout's
      // CoordinatorLayout root; any other view type throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
      viewId = ViewIds.mainConfigEmptyListInfo;
      LinearLayout linearLayout = (LinearLayout) ViewBindingHelper.findView(viewId, view);
      if (linearLayout != null) {
        viewId = ViewIds.mainConfigFab;
        FloatingActionButton floatingActionButton = (FloatingActionButton) ViewBindingHelper.findView(viewId, view);
        if (floatingActionButton != null) {
          viewId = ViewIds.mainConfigProgressIndicator;
          CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) ViewBindingHelper.findView(viewId, view);
          if (circularProgressIndicator != null) {
            viewId = ViewIds.mainConfigRecyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findView(viewId, view);
            if (recyclerView != null) {
              viewId = ViewIds.mainConfigToolbar;
              MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findView(viewId, view);
              if (materialToolbar != null) {
                return new FragmentConfigMainBinding(coordinatorLayout, bottomAppBar, linearLayout, floatingActionButton, circularProgressIndicator, recyclerView, materialToolbar);
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, and the resource name of that ID goes into the
    // message. For example, if the FAB lookup fails, viewId still holds mainConfigFab and its name
    // is reported.
    String resourceName = view.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public ConfigMainBindingFactory(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }
}
