/*
 * Turns an inflated root view into a FragmentThemedStylesPickerBinding. It looks up the recycler
 * view and then the toolbar by ID, and casts the root to LinearLayout. If either child is missing,
 * it throws a NullPointerException naming the first missing ID. INSTANCE serves as the
 * one-argument function reference to the binding's bind method.
 */
package dorteren;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentThemedStylesPickerBinding;

import helpers.ViewBindingHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.resources3.ViewIds;

public final class DorteRenBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 and the bind(View) signature describe the referenced static method.
     */
    public static final DorteRenBinder INSTANCE = new DorteRenBinder(1, FragmentThemedStylesPickerBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/worldclock/config/ui/databinding/FragmentThemedStylesPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the ID currently being looked up, so the exception below names
        // whichever lookup failed first.
        int missingId = ViewIds.dorteRenRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindingHelper.findChildViewById(missingId, view);
        if (recyclerView != null) {
            missingId = ViewIds.dorteRenToolbar;
            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindingHelper.findChildViewById(missingId, view);
            if (materialToolbar != null) {
                // The root view is expected to be a LinearLayout
                LinearLayout rootLayout = (LinearLayout) view;
                return new FragmentThemedStylesPickerBinding(rootLayout, recyclerView, materialToolbar);
            }
        }
        // Reached only when a required child is null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public DorteRenBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
