/*
 * Binds a digital-widget layout: bind looks up fifteen required child views under the given root,
 * by fixed resource ids and in fixed order, and passes them with the root to the constructor,
 * which only stores them. The root must be a FrameLayout and fills three fields: root, frame and
 * previewContainer. If any lookup returns null, bind stops there and throws a NullPointerException
 * naming that view's resource. A found view of the wrong type fails with ClassCastException at its
 * cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import viewbinding.ViewBinding;

import views.ViewBindingHelper;

import resources.ResourceIds;

public final class DigitalWidgetBinding implements ViewBinding {
    public final ImageView background;
    public final RelativeLayout centerToDividerFrame;
    /**
     * Receives the root view too when built by bind; only a direct constructor call can give it a
     * different frame.
     */
    public final FrameLayout frame;
    public final LinearLayout lowerContainer;
    /**
     * Same object as frame and previewContainer when built by bind, since bind passes the root
     * view for both rootView and frame.
     */
    public final FrameLayout root;
    public final LinearLayout sideFrame;
    public final LinearLayout timeHoursCenterToDividerContainer;
    public final LinearLayout timeHoursSideContainer;
    public final LinearLayout timeMarkerLeftCenterToDividerContainer;
    public final LinearLayout timeMarkerLeftSideContainer;
    public final LinearLayout timeMarkerRightCenterToDividerContainer;
    public final LinearLayout timeMinutesCenterToDividerContainer;
    public final LinearLayout timeMinutesSideContainer;
    /**
     * Unlike the other time containers this one is a FrameLayout, so bind casts its lookup to
     * FrameLayout.
     */
    public final FrameLayout timeSecondsAndTimeMarkerRightSideContainer;
    public final LinearLayout timeSeparatorCenterToDividerContainer;
    public final LinearLayout timeSeparatorSideContainer;
    public final LinearLayout upperContainer;
    /** The preview's clickable area: the root frame. */
    public final FrameLayout previewContainer;

    /**
     * Stores each argument in the field of the same name; rootView goes to both root and
     * previewContainer, while frame is a separate argument that bind fills with the same view. No
     * argument is checked for null here, so a direct call with nulls yields null fields.
     */
    public DigitalWidgetBinding(FrameLayout rootView, ImageView background, RelativeLayout centerToDividerFrame, FrameLayout frame, LinearLayout lowerContainer, LinearLayout sideFrame, LinearLayout timeHoursCenterToDividerContainer, LinearLayout timeHoursSideContainer, LinearLayout timeMarkerLeftCenterToDividerContainer, LinearLayout timeMarkerLeftSideContainer, LinearLayout timeMarkerRightCenterToDividerContainer, LinearLayout timeMinutesCenterToDividerContainer, LinearLayout timeMinutesSideContainer, FrameLayout timeSecondsAndTimeMarkerRightSideContainer, LinearLayout timeSeparatorCenterToDividerContainer, LinearLayout timeSeparatorSideContainer, LinearLayout upperContainer) {
        this.root = rootView;
        this.background = background;
        this.centerToDividerFrame = centerToDividerFrame;
        this.frame = frame;
        this.lowerContainer = lowerContainer;
        this.sideFrame = sideFrame;
        this.timeHoursCenterToDividerContainer = timeHoursCenterToDividerContainer;
        this.timeHoursSideContainer = timeHoursSideContainer;
        this.timeMarkerLeftCenterToDividerContainer = timeMarkerLeftCenterToDividerContainer;
        this.timeMarkerLeftSideContainer = timeMarkerLeftSideContainer;
        this.timeMarkerRightCenterToDividerContainer = timeMarkerRightCenterToDividerContainer;
        this.timeMinutesCenterToDividerContainer = timeMinutesCenterToDividerContainer;
        this.timeMinutesSideContainer = timeMinutesSideContainer;
        this.timeSecondsAndTimeMarkerRightSideContainer = timeSecondsAndTimeMarkerRightSideContainer;
        this.timeSeparatorCenterToDividerContainer = timeSeparatorCenterToDividerContainer;
        this.timeSeparatorSideContainer = timeSeparatorSideContainer;
        this.upperContainer = upperContainer;
        // previewContainer is not a constructor argument; it always aliases rootView.
        this.previewContainer = rootView;
    }

    /**
     * Requires a view whose subtree holds all fifteen ids; returns a new binding on each call and
     * never null. Lookups run in the order the fields are declared, skipping root and frame, and
     * the nesting means each later lookup happens only after every earlier one succeeded.
     */
    public static DigitalWidgetBinding bind(View view) {
        // viewId holds the id of the view that was last looked up, for the error message
        int viewId = ResourceIds.digitalWidgetBackground;
        // A null result at any step falls through every enclosing if to the throw below, with
        // viewId still set to the id that failed; for example, a missing lower container leaves
        // viewId at digitalWidgetLowerContainer.
        ImageView imageView = (ImageView) ViewBindingHelper.findChildViewById(viewId, view);
        if (imageView != null) {
            // Each step first moves viewId to the id about to be looked up, so the message names
            // the view that was missing rather than the last one found.
            viewId = ResourceIds.digitalWidgetCenterToDividerFrame;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindingHelper.findChildViewById(viewId, view);
            if (relativeLayout != null) {
                // The root itself is cast here, after the first two lookups, so a root that is not
                // a FrameLayout fails with ClassCastException only once those two children are
                // found.
                FrameLayout frameLayout = (FrameLayout) view;
                viewId = ResourceIds.digitalWidgetLowerContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                if (linearLayout != null) {
                    viewId = ResourceIds.digitalWidgetSideFrame;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                    if (linearLayout2 != null) {
                        viewId = ResourceIds.digitalWidgetTimeHoursCenterToDividerContainer;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                        if (linearLayout3 != null) {
                            viewId = ResourceIds.digitalWidgetTimeHoursSideContainer;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                            if (linearLayout4 != null) {
                                viewId = ResourceIds.digitalWidgetTimeMarkerLeftCenterToDividerContainer;
                                LinearLayout linearLayout5 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                if (linearLayout5 != null) {
                                    viewId = ResourceIds.digitalWidgetTimeMarkerLeftSideContainer;
                                    LinearLayout linearLayout6 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                    if (linearLayout6 != null) {
                                        viewId = ResourceIds.digitalWidgetTimeMarkerRightCenterToDividerContainer;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                        if (linearLayout7 != null) {
                                            viewId = ResourceIds.digitalWidgetTimeMinutesCenterToDividerContainer;
                                            LinearLayout linearLayout8 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                            if (linearLayout8 != null) {
                                                viewId = ResourceIds.digitalWidgetTimeMinutesSideContainer;
                                                LinearLayout linearLayout9 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                                if (linearLayout9 != null) {
                                                    viewId = ResourceIds.digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                                    if (frameLayout2 != null) {
                                                        viewId = ResourceIds.digitalWidgetTimeSeparatorCenterToDividerContainer;
                                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                                        if (linearLayout10 != null) {
                                                            viewId = ResourceIds.digitalWidgetTimeSeparatorSideContainer;
                                                            LinearLayout linearLayout11 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                                            if (linearLayout11 != null) {
                                                                viewId = ResourceIds.digitalWidgetUpperContainer;
                                                                LinearLayout linearLayout12 = (LinearLayout) ViewBindingHelper.findChildViewById(viewId, view);
                                                                if (linearLayout12 != null) {
                                                                    // frameLayout is passed twice, as rootView and as
                                                                    // frame, and the other fifteen arguments follow in
                                                                    // constructor order.
                                                                    return new DigitalWidgetBinding(frameLayout, imageView, relativeLayout, frameLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, frameLayout2, linearLayout10, linearLayout11, linearLayout12);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name for the message; it can
        // itself throw Resources.NotFoundException if the id is not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }
}
