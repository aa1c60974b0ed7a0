/*
 * Holds the text, colours, sizes and drawing flags of one tutorial target, with -1 marking a
 * colour as unset so that colorOrNull maps it to null instead of resolving a resource. The static
 * factories locate the target. forBounds attaches a rectangle. forToolbarOverflow finds the
 * toolbar's overflow button, first by scanning the view tree for an ImageView that shows the
 * overflow drawable and then, failing that, through the toolbar's private fields.
 */
package app.tutorial;

import actions.PendingAction;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.appbar.MaterialToolbar;

import java.lang.reflect.Field;
import java.util.Stack;

public class TapTargetBase {
    public Rect bounds;
    public boolean cancelable;
    public final CharSequence description;
    public final int descriptionTextColor;
    public final int descriptionTextSize;
    public final boolean drawIcon;
    public final boolean drawShadow;
    public final int highlightColor;
    public BitmapDrawable icon;
    public final int iconColor;
    public boolean isDimmed;
    public final int outerCircleColor;
    public final boolean tintTarget;
    public final int rippleColor;
    public final int targetCircleColor;
    public final int targetRadius;
    public final CharSequence title;
    public final int titleTextColor;
    public final int titleTextSize;
    public final float dimAlpha = 0.96f;
    public final float dimAlphaValue = 0.54f;

    /**
     * Every styling field gets a fixed default, such as a target radius of 44 and text sizes of 20
     * and 18. Only title is required: a null title throws IllegalArgumentException, while a null
     * description is accepted.
     */
    public TapTargetBase(CharSequence title, CharSequence description) {
        this.targetRadius = 44;
        this.titleTextColor = -1;
        this.descriptionTextColor = -1;
        this.outerCircleColor = -1;
        this.targetCircleColor = -1;
        this.rippleColor = -1;
        this.highlightColor = -1;
        this.iconColor = -1;
        this.titleTextSize = 20;
        this.descriptionTextSize = 18;
        this.cancelable = true;
        this.tintTarget = true;
        this.isDimmed = false;
        this.drawShadow = true;
        this.drawIcon = true;
        if (title == null) {
            throw new IllegalArgumentException("Cannot pass null title");
        }
        this.title = title;
        this.description = description;
    }

    public void runAction(PendingAction action) {
        action.run();
    }

    /**
     * The -1 sentinel is checked before any lookup, so unset colours never reach Context.getColor.
     * Any other value is treated as a colour resource id.
     */
    public static Integer colorOrNull(Context context, int color) {
        if (color == -1) {
            return null;
        }
        return Integer.valueOf(context.getColor(color));
    }

    public static ViewTapTargetView forToolbarOverflow(MaterialToolbar toolbar, String title, String description) {
        View view;
        Drawable overflowIcon = toolbar.getOverflowIcon();
        // Leaving this labelled block through the break keeps view as the matching ImageView and
        // skips the reflection fallback. Running off the end of the search means the fallback
        // assigns view.
        found:
        {
            if (overflowIcon != null) {
                // Walks the hierarchy with an explicit stack, checking each group's direct
                // children in order before any nested group pushed here is popped. The match
                // compares drawable instances by identity, not by equality.
                Stack stack = new Stack();
                stack.push(toolbar);
                while (!stack.empty()) {
                    ViewGroup viewGroup = (ViewGroup) stack.pop();
                    int childCount = viewGroup.getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        view = viewGroup.getChildAt(i);
                        if (view instanceof ViewGroup) {
                            stack.push((ViewGroup) view);
                        } else if ((view instanceof ImageView) && ((ImageView) view).getDrawable() == overflowIcon) {
                            break found;
                        }
                    }
                }
            }
            // Fall back to the overflow button held in the toolbar's private fields.
            try {
                // Reached when the overflow icon is null or no ImageView shows it. A missing field
                // or blocked access is rethrown as IllegalStateException, with the original
                // exception as its cause.
                Field declaredField = androidx.appcompat.widget.Toolbar.class.getDeclaredField("mMenuView");
                declaredField.setAccessible(true);
                Object menuView = declaredField.get(toolbar);
                Field declaredField2 = menuView.getClass().getDeclaredField("mPresenter");
                declaredField2.setAccessible(true);
                Object presenter = declaredField2.get(menuView);
                Field declaredField3 = presenter.getClass().getDeclaredField("mOverflowButton");
                declaredField3.setAccessible(true);
                view = (View) declaredField3.get(presenter);
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException("Could not find overflow view for Toolbar!", e);
            } catch (IllegalAccessException e2) {
                throw new IllegalStateException("Unable to access overflow view for Toolbar!", e2);
            }
        }
        return new ViewTapTargetView(view, title, description);
    }

    /**
     * Creates a target with default styling whose location is given only by the rectangle.
     */
    public static TapTargetBase forBounds(Rect bounds, String title, String description) {
        TapTargetBase tapTargetBase = new TapTargetBase(title, description);
        tapTargetBase.bounds = bounds;
        return tapTargetBase;
    }
}
