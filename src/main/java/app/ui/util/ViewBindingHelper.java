/*
 * Wraps the NavController found for a view so that callers go up through Controller.c().
 */
package app.ui.util;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** Adapter: ViewBindings.findChildViewById and Navigation.findNavController(view). */
public final class ViewBindingHelper extends views.ViewBindingHelper {
    private ViewBindingHelper() {
    }

    public static Controller findNavController(View view) {
        // Throws when no ancestor of the view holds a NavController, so pass views inside a
        // navigation host.
        return new Controller(Navigation.findNavController(view));
    }

    /** The view's NavController under its R8 member names: c() = navigateUp(). */
    public static final class Controller {
        public final NavController controller;

        Controller(NavController controller) {
            this.controller = controller;
        }

        public boolean c() {
            // False when there is nothing to go up to.
            return controller.navigateUp();
        }
    }
}
