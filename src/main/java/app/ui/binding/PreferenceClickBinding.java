/*
 * Holds a clickable preference's label, either a PreferenceBinding or a lone TextView, depending
 * on the constructor used.
 */
package app.ui.binding;

import android.widget.TextView;

import viewbinding.ViewBinding;

import sk.quarofen.worldclock.config.view.PreferenceClickView;

public final class PreferenceClickBinding implements ViewBinding {
    public final Object label;
    /** The About screen's version line (the label of the text-only constructor). */
    public TextView versionText;

    /**
     * preferenceClickView is not stored, and versionText stays null.
     */
    public PreferenceClickBinding(PreferenceClickView preferenceClickView, PreferenceBinding preferenceBinding) {
        this.label = preferenceBinding;
    }

    /**
     * label and versionText both refer to this one TextView.
     */
    public PreferenceClickBinding(TextView textView) {
        this.label = textView;
        this.versionText = textView;
    }
}
