/*
 * Holds a row's root, title view, clock view and one extra binding object, and fills them from two
 * different sets of views. The fields use broad types (ViewGroup, View and Object) so that both
 * constructors can store their arguments in them.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.ui.binding.DigitalWidgetBinding;
import sk.quarofen.worldclock.config.ui.features.editor.views.ConfigurationPreviewView;

public final class TimeZoneItemBinding implements j1.a_2 {
    public final ViewGroup root;
    public final View titleView;
    public final View clockView;
    public final Object binding;

    public TimeZoneItemBinding(ConstraintLayout root, ConstraintLayout binding, TextView titleView, TextClock clockView) {
        this.root = root;
        this.binding = binding;
        this.titleView = titleView;
        this.clockView = clockView;
    }

    /**
     * Stores the arguments one place along: the card becomes the root, the digital widget binding
     * becomes binding, the frame layout becomes the title view and the progress indicator becomes
     * the clock view. The preview view argument is not kept.
     */
    public TimeZoneItemBinding(
            ConfigurationPreviewView root,
            MaterialCardView binding,
            DigitalWidgetBinding titleView,
            FrameLayout clockView,
            CircularProgressIndicator progressIndicator
    ) {
        this.root = binding;
        this.binding = titleView;
        this.titleView = clockView;
        this.clockView = progressIndicator;
    }
}
