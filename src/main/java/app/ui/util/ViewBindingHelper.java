package app.ui.util;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Adapter: ViewBindings.findChildViewById and Navigation.findNavController(view). */
public final class ViewBindingHelper extends views.ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static NavController findNavController(View view) {
        return Navigation.findNavController(view);
    }
}
