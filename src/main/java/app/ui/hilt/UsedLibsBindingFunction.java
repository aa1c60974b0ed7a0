/*
 * Function object that turns a root view into a FragmentUsedLibsBinding. h looks up the recycler
 * view and the toolbar by id under the root and builds the binding from them. If a lookup fails,
 * it throws a NullPointerException naming the first id it could not find.
 */
package app.ui.hilt;

import C5.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.util.ViewBindingHelper;

import app.resources3.ViewIds;

import app.binding2.FragmentUsedLibsBinding;

public final class UsedLibsBindingFunction extends FunctionReferenceImpl implements l_2 {
      /**
       * One shared instance, described to Kotlin reflection as a one-argument reference to
       * FragmentUsedLibsBinding.bind.
       */
      public static final UsedLibsBindingFunction BINDER = new UsedLibsBindingFunction(1, FragmentUsedLibsBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentUsedLibsBinding;", 0);

      public UsedLibsBindingFunction(int arity, Class owner, String name, String signature, int flags) {
         super(arity, owner, name, signature, flags);
      }

      @Override
      public final Object h(Object p0) {
         View rootView = (View)p0;
         Intrinsics.checkNotNullParameter(rootView, "p0");
         int id = ViewIds.usedLibsRecyclerView;
         RecyclerView recyclerView = (RecyclerView)ViewBindingHelper.findChildViewById(id, rootView);
         if (recyclerView != null) {
            id = ViewIds.usedLibsToolbar;
            MaterialToolbar toolbar = (MaterialToolbar)ViewBindingHelper.findChildViewById(id, rootView);
            if (toolbar != null) {
               // The root must be a CoordinatorLayout; any other view type makes this cast throw
               // ClassCastException.
               CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
               return new FragmentUsedLibsBinding(recyclerView, toolbar);
            }
         }

         // id holds the first view that could not be found
         Resources resources = rootView.getResources();
         // getResourceName throws Resources.NotFoundException if the id is not a known resource.
         // For example, with the recycler view present but no toolbar, id is usedLibsToolbar and
         // the message names that resource.
         String resourceName = resources.getResourceName(id);
         StringBuilder message = new StringBuilder("Missing required view with ID: ");
         message.append(resourceName);
         throw new NullPointerException(message.toString());
      }
   }
