/*
 * Keeps a NavigationBarView's checked menu items in line with the current destination while
 * holding the view only weakly. Once the view has been collected, the next destination change
 * removes this listener from the controller's listener list instead of touching the menu.
 */
package navigation;

import nav.Destination;
import nav.DestinationGraph;
import nav.NavigationHolder;

import checks.NullChecks;

import controller.ControllerState;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationListener {
    public final NavigationHolder controller;
    public final WeakReference viewRef;

    public NavigationListener(WeakReference viewRef, NavigationHolder controller) {
        this.viewRef = viewRef;
        this.controller = controller;
    }

    public final void onDestinationChanged(NavigationHolder controller, Destination destination) {
        NullChecks.checkParameter("destination", destination);
        NavigationBarView view = (NavigationBarView) this.viewRef.get();
        if (view == null) {
            ControllerState controllerState = this.controller.state;
            controllerState.getClass();
            controllerState.listeners.remove(this);
            return;
        }
        // Graph destinations leave the menu alone. For any other destination, every item that
        // hasDestination matches is checked, and items that do not match are not unchecked here.
        if (!(destination instanceof DestinationGraph)) {
            Menu menu = view.getMenu();
            NullChecks.checkValue("getMenu(...)", menu);
            int size = menu.size();
            for (int i = 0; i < size; i++) {
                MenuItem item = menu.getItem(i);
                if (NavigationUtils.hasDestination(item.getItemId(), destination)) {
                    item.setChecked(true);
                }
            }
        }
    }
}
