/*
 * Provides the shared behaviour of the preference rows. Each subclass inflates its own layout and
 * exposes a title and a subtitle TextView, either of which may be null, and this class fills them
 * from XML attributes or from setter calls. applyAttributes calls both getters, so a subclass must
 * finish binding its views before it invokes it, and every constructor in these files does so.
 * Enabling or disabling a row is pushed recursively to every descendant view, so nested controls
 * follow the row's state.
 */
package sk.quarofen.worldclock.config.view;

import kotlin.jvm.internal.Intrinsics;

import res.ResourceStyleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePreferenceView extends LinearLayout {

    public BasePreferenceView(Context context) {
        this(context, null);
        // Delegates with null attributes; the Kotlin null check can only come after the delegating
        // call because Java requires this(...) to be the first statement.
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BasePreferenceView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public abstract TextView getSubtitleTextView();

    public abstract TextView getTitleTextView();

    public final void setSubtitle(int i) {
        // Resolves the string resource and forwards to the String overload, so both paths share
        // its null-view and visibility handling.
        String string = getContext().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        setSubtitle(string);
    }

    public final void setSubtitle(String str) {
        Intrinsics.checkNotNullParameter(str, "subTitle");
        TextView subtitleTextView = getSubtitleTextView();
        // A null subtitle view makes the call a no-op; otherwise the text is set and the subtitle
        // is made VISIBLE even if applyAttributes had hidden it.
        if (subtitleTextView != null) {
            subtitleTextView.setText(str);
            subtitleTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // super.setEnabled changes only this view, so the children are updated separately.
        setChildrenEnabled(this, enabled);
    }

    // Applies the enabled state to every descendant view.
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setEnabled(enabled);
            if (childAt instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) childAt, enabled);
            }
        }
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        TextView titleTextView = getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setText(str);
        }
    }

    public final void applyAttributes(AttributeSet attributeSet) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        int[] iArr = ResourceStyleables.BasePreferenceViewAttrs;
        Intrinsics.checkNotNullExpressionValue(iArr, "BasePreferenceViewAttrs");
        // Both default style arguments are 0, so values come from the given attribute set and its
        // style rather than from a default style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        TextView titleTextView = getTitleTextView();
        if (titleTextView != null) {
            titleTextView.setText(obtainStyledAttributes.getString(ResourceStyleables.BasePreferenceViewAttrs_title));
        }
        TextView subtitleTextView = getSubtitleTextView();
        if (subtitleTextView != null) {
            // getString returns null for an attribute that is absent, and setText shows that as
            // empty text.
            subtitleTextView.setText(obtainStyledAttributes.getString(ResourceStyleables.BasePreferenceViewAttrs_subtitle));
            CharSequence text = subtitleTextView.getText();
            // The subtitle becomes GONE when its text is null or when the L5.i_2.U check on it
            // holds, and VISIBLE otherwise.
            subtitleTextView.setVisibility((text == null || L5.i_2.U(text)) ? View.GONE : View.VISIBLE);
        }
        // The TypedArray must be recycled after the last read and must not be read afterwards.
        obtainStyledAttributes.recycle();
    }
}
