/*
 * Full-screen activity base that configures edge-to-edge window behaviour before the inherited
 * onCreate runs, choosing an implementation by SDK level. It overrides the applyTheme hook to lay
 * a dynamic-colour theme overlay on the activity and on its decor view, when one is requested and
 * available.
 */
package sk.quarofen.worldclock.base.architecture.activity.system;

import app.appstate.ActivityLifecycleTracker;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.EdgeToEdgeImplApi29;
import edgetoedge.EdgeToEdgeImplApi30;
import edgetoedge.EdgeToEdgeImplBase;
import edgetoedge.SystemBarStyle;
import edgetoedge.SystemBarStyles;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import dynamiccolor.DynamicColorsHelper;

public abstract class BaseFullScreenActivity extends BaseActivity {

    /**
     * Must be assigned before BaseActivity.onCreate calls applyTheme, or applyTheme throws
     * UninitializedPropertyAccessException.
     */
    public ActivityLifecycleTracker dynamicColorsRepository;

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // Both bar styles share this one dark-mode detector.
        Function1 detectDarkMode = SystemBarStyles.DETECT_DARK;
        SystemBarStyle dark = new SystemBarStyle(detectDarkMode);
        SystemBarStyle light = new SystemBarStyle(detectDarkMode);
        int defaultScrim = EdgeToEdgeDefaults.defaultScrim;
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Both flags come from the same detector applied to the decor view's resources, and they
        // become the last two setUp arguments.
        boolean booleanValue = ((Boolean) detectDarkMode.invoke(resources)).booleanValue();
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = ((Boolean) detectDarkMode.invoke(resources2)).booleanValue();
        // SDK 30 and up gets EdgeToEdgeImplApi30, SDK 29 gets EdgeToEdgeImplApi29, and anything
        // lower gets the base implementation; an API 29 device, for example, takes the middle
        // branch.
        EdgeToEdgeImplBase edgeToEdgeImplApi30 = Build.VERSION.SDK_INT >= 30 ? new EdgeToEdgeImplApi30() : Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeImplApi29() : new EdgeToEdgeImplBase();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdgeImplApi30.setUp(dark, light, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdgeImplApi30.applyWindow(window2);
        // Called last, so the window is already configured when BaseActivity runs its hooks.
        super.onCreate(bundle);
    }

    @Override // sk.quarofen.worldclock.base.architecture.activity.system.BaseActivity
    public void applyTheme(Bundle bundle) {
        ActivityLifecycleTracker activityLifecycleTracker = this.dynamicColorsRepository;
        Resources.Theme theme = null;
        if (activityLifecycleTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
            throw null;
        }
        // Both the tracker's requested flag and device availability must hold, or the theme is
        // left untouched.
        if (activityLifecycleTracker.requested && DynamicColorsHelper.isAvailable()) {
            TypedArray typedArrayObtainStyledAttributes = obtainStyledAttributes(DynamicColorsHelper.themeOverlayAttrs);
            // Reads the first attribute of themeOverlayAttrs, and returns 0 when the theme does
            // not define it.
            int resourceId = typedArrayObtainStyledAttributes.getResourceId(0, 0);
            typedArrayObtainStyledAttributes.recycle();
            // force=true lets the overlay override values the theme already sets.
            getTheme().applyStyle(resourceId, true);
            Window window = getWindow();
            if (window != null) {
                // peekDecorView returns null when no decor exists yet and, unlike getDecorView,
                // does not create one.
                View viewPeekDecorView = window.peekDecorView();
                if (viewPeekDecorView != null) {
                    Context context = viewPeekDecorView.getContext();
                    if (context != null) {
                        theme = context.getTheme();
                    }
                }
            }
            // The decor context can carry its own Theme, so the overlay is applied there too; this
            // step is skipped when there is no decor.
            if (theme != null) {
                theme.applyStyle(resourceId, true);
            }
        }
    }
}
