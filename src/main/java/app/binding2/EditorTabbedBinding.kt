package app.binding2

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView

/**
 * The views of activity_editor_tabbed (built by EditorViewProvider). The landscape container and
 * the fragment frame exist in some layouts only. The activity names the bottom navigation
 * bottomNavigationView, the preview widgetConfig and the landscape container footer.
 */
class EditorTabbedBinding(
    @JvmField val root: CoordinatorLayout,
    @JvmField val bottomLandscapeContainer: ConstraintLayout?,
    @JvmField val bottomNavView: BottomNavigationView,
    @JvmField val configurationPreviewView: ConfigurationPreviewView,
    @JvmField val fragmentFrame: FrameLayout?,
) : j1.a_2 {
    /**
     * These three getters are aliases that hold no state. Each name always returns the same view
     * as its constructor property.
     */
    val bottomNavigationView: BottomNavigationView get() = bottomNavView
    val widgetConfig: ConfigurationPreviewView get() = configurationPreviewView
    /**
     * Null in layouts that have no landscape container.
     */
    val footer: ConstraintLayout? get() = bottomLandscapeContainer
}
