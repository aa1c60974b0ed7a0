/*
 * Holds two views of a preference row as untyped fields; bind finds the subtitle and title text
 * views under a LinearLayout root and throws if either is missing.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.ViewBinding;

import views.ViewBindingHelper;

import resources.ResourceIds;

public final class PreferenceBinding implements ViewBinding {
    public final Object preferenceSubtitle;
    public final Object preferenceTitle;

    /**
     * Stores view as preferenceSubtitle and obj as preferenceTitle; bind passes the subtitle text
     * view first.
     */
    public PreferenceBinding(View view, Object obj) {
        this.preferenceSubtitle = view;
        this.preferenceTitle = obj;
    }

    /**
     * Argument order differs from the other constructor: obj becomes the subtitle and view the
     * title, and viewGroup is not kept.
     */
    public PreferenceBinding(ViewGroup viewGroup, Object obj, View view) {
        this.preferenceSubtitle = obj;
        this.preferenceTitle = view;
    }

    public static PreferenceBinding bind(View view) {
        // viewId holds the id of the view that was last looked up, for the error message
        int viewId = ResourceIds.preferenceSubtitleTxt;
        TextView textView = (TextView) ViewBindingHelper.findChildViewById(viewId, view);
        if (textView != null) {
            viewId = ResourceIds.preferenceTitleTxt;
            TextView textView2 = (TextView) ViewBindingHelper.findChildViewById(viewId, view);
            if (textView2 != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException, though
                // only after both text views were found.
                LinearLayout linearLayout = (LinearLayout) view;
                return new PreferenceBinding(textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
