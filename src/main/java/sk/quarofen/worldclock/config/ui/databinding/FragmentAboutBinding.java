/*
 * Holds the about screen's views as given, with no lookups: the actions card under two names, the
 * version row and the toolbar.
 */
package sk.quarofen.worldclock.config.ui.databinding;

import com.google.android.material.appbar.MaterialToolbar;

import app.databinding.LibItemBinding;
import app.ui.binding.PreferenceClickBinding;
import viewbinding.ViewBinding;

/** Binding of fragment_about: the actions card (preferences), the version line, the toolbar. */
public final class FragmentAboutBinding implements ViewBinding {
    public final LibItemBinding preferences;
    public final LibItemBinding aboutActions;
    public final PreferenceClickBinding versionInfo;
    public final MaterialToolbar toolbar;

    public FragmentAboutBinding(LibItemBinding preferences, PreferenceClickBinding versionInfo, MaterialToolbar toolbar) {
        this.preferences = preferences;
        // aboutActions is the same object as preferences, so either name reaches one card.
        this.aboutActions = preferences;
        this.versionInfo = versionInfo;
        this.toolbar = toolbar;
    }
}
