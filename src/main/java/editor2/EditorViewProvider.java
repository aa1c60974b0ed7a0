/*
 * Lazy provider for the tabbed editor activity, where $id picks the result. 0 inflates the
 * activity layout and builds its EditorTabbedBinding, 1 returns the toolbar, 2 returns the bottom
 * navigation, and any other value returns the fragment container. One class serves every case, so
 * each instance answers for one view only.
 */
package editor2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import helpers.ViewBindingHelper;
import app.binding2.EditorTabbedBinding;
import kotlin.jvm.functions.Function0;
import app.internal.AbstractLambda;
import kotlin.jvm.internal.Intrinsics;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class EditorViewProvider extends AbstractLambda implements Function0 {
    /**
     * Fixed at construction, and invoke switches on it on every call.
     */
    public final int $id;
    public final EditorTabbedActivity activity;

    public EditorViewProvider(EditorTabbedActivity editorTabbedActivity, int i) {
        super(0);
        this.$id = i;
        this.activity = editorTabbedActivity;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated without a parent, so the root gets no parent layout params. It is cast
                // to CoordinatorLayout below.
                View inflate = layoutInflater.inflate(LayoutIds.activity_editor_tabbed, null, false);
                // i always holds the ID being checked, so the exception below names the first
                // required view that was missing.
                int i = ViewIds.editorAppBarLayout;
                if (((AppBarLayout) ViewBindingHelper.findChildViewById(i, inflate)) != null) {
                    // The landscape container, fragment frame and guideline are looked up without
                    // a null check, so a layout lacking them still binds.
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindingHelper.findChildViewById(ViewIds.editorBottomLandscapeContainer, inflate);
                    i = ViewIds.editorBottomNavView;
                    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindingHelper.findChildViewById(i, inflate);
                    if (bottomNavigationView != null) {
                        i = ViewIds.editorConfigurationPreviewView;
                        ConfigurationPreviewView configurationPreviewView = (ConfigurationPreviewView) ViewBindingHelper.findChildViewById(i, inflate);
                        if (configurationPreviewView != null) {
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
                            int i2 = ViewIds.editorFragmentContainer;
                            // The fragment container and toolbar, like the app bar, must exist but
                            // are not stored in the binding.
                            if (((FragmentContainerView) ViewBindingHelper.findChildViewById(i2, inflate)) != null) {
                                FrameLayout frameLayout = (FrameLayout) ViewBindingHelper.findChildViewById(ViewIds.editorFragmentFrame, inflate);
                                i2 = ViewIds.editorGuidelineVertical;
                                Guideline guideline = (Guideline) ViewBindingHelper.findChildViewById(i2, inflate);
                                i2 = ViewIds.editorToolbar;
                                if (((MaterialToolbar) ViewBindingHelper.findChildViewById(i2, inflate)) != null) {
                                    return new EditorTabbedBinding(coordinatorLayout, constraintLayout, bottomNavigationView, configurationPreviewView, frameLayout);
                                }
                                // Copying i2 into i lets the shared error path report the toolbar
                                // or fragment container ID.
                                i = i2;
                            } else {
                                i = i2;
                            }
                        }
                    }
                }
                // For example, with the bottom navigation absent, i is still editorBottomNavView
                // here, and the message ends with that view's resource name.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                // Cases 1, 2 and default delegate to the activity's getters instead of the
                // binding.
                return this.activity.getToolbar();
            case 2:
                return this.activity.getBottomNavigation();
            default:
                return this.activity.getFragmentContainer();
        }
    }
}
