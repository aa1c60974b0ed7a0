package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/**
 * Adapter: the per-API window setup of androidx.activity's EdgeToEdge.enable (its own classes are
 * private), reached through EdgeToEdge.enable for the window's activity.
 */
public class EdgeToEdgeImplBase {
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        // Only the two styles and the window's context are used; view and both dark flags are
        // ignored. The context must be a ComponentActivity, or the cast throws.
        EdgeToEdge.enable((ComponentActivity) window.getContext(), statusBarStyle.style, navigationBarStyle.style);
    }

    /** The later library step (display cutout mode); EdgeToEdge.enable of this library version covers the window. */
    public void applyWindow(Window window) {
    }
}
