/*
 * Turns the picker's inflated root view into its binding by looking up the search field and then
 * the two recycler views. Each lookup runs only if the one before found its view, and id always
 * holds the id being looked up, so a failure names the first missing view.
 */
package picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import app.resources3.ViewIds;
import databinding.FragmentApplicationPickerBinding;
import kotlin.jvm.functions.Function1;
import views.ViewBindingHelper;

/** Binds fragment_application_picker (FragmentApplicationPickerBinding.bind). */
public final class ApplicationPickerBindingFunction implements Function1<View, FragmentApplicationPickerBinding> {
    public static final ApplicationPickerBindingFunction INSTANCE = new ApplicationPickerBindingFunction();

    @Override
    public FragmentApplicationPickerBinding invoke(View root) {
        // The search field is looked up first; if it is absent, the error below reports this id.
        int id = ViewIds.applicationPickerSearchBar;
        TextInputLayout searchLayout = ViewBindingHelper.findChildViewById(id, root);
        if (searchLayout != null) {
            id = ViewIds.applicationPickerRecyclerView;
            RecyclerView userAppsList = ViewBindingHelper.findChildViewById(id, root);
            if (userAppsList != null) {
                id = ViewIds.applicationPickerSearchRecyclerView;
                RecyclerView systemAppsList = ViewBindingHelper.findChildViewById(id, root);
                if (systemAppsList != null) {
                    return new FragmentApplicationPickerBinding(root, searchLayout, userAppsList, systemAppsList);
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
