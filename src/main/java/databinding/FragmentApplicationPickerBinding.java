package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import viewbinding.ViewBinding;

/**
 * Binding of fragment_application_picker: the search field, the list of all apps and the search
 * results, and the view that takes the focus at start.
 */
public final class FragmentApplicationPickerBinding implements ViewBinding {
    public final View focusView;
    public final TextInputLayout searchLayout;
    public final RecyclerView userAppsList;
    public final RecyclerView systemAppsList;

    /**
     * userAppsList and systemAppsList share a type. Passing them swapped compiles but fills the
     * wrong lists.
     */
    public FragmentApplicationPickerBinding(View focusView, TextInputLayout searchLayout, RecyclerView userAppsList, RecyclerView systemAppsList) {
        this.focusView = focusView;
        this.searchLayout = searchLayout;
        this.userAppsList = userAppsList;
        this.systemAppsList = systemAppsList;
    }
}
