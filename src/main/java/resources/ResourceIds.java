/*
 * Copies view ids of the digital widget layout and of preference rows from the app's R into one
 * holder, so code in other packages can name them.
 */
package resources;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class ResourceIds {
    /**
     * The widget ids mostly come in pairs: a CenterToDivider id and a Side id each for hours,
     * minutes, left marker and separator.
     */
    public static final int digitalWidgetBackground = sk.quarofen.worldclock.R.id.digitalWidgetBackground;
    public static final int digitalWidgetCenterToDividerFrame = sk.quarofen.worldclock.R.id.digitalWidgetCenterToDividerFrame;
    public static final int digitalWidgetLowerContainer = sk.quarofen.worldclock.R.id.digitalWidgetLowerContainer;
    public static final int digitalWidgetSideFrame = sk.quarofen.worldclock.R.id.digitalWidgetSideFrame;
    public static final int digitalWidgetTimeHoursCenterToDividerContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeHoursCenterToDividerContainer;
    public static final int digitalWidgetTimeHoursSideContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeHoursSideContainer;
    public static final int digitalWidgetTimeMarkerLeftCenterToDividerContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeMarkerLeftCenterToDividerContainer;
    public static final int digitalWidgetTimeMarkerLeftSideContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeMarkerLeftSideContainer;
    /**
     * The right marker has only a CenterToDivider id; on the side layout it shares
     * digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer with the seconds.
     */
    public static final int digitalWidgetTimeMarkerRightCenterToDividerContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeMarkerRightCenterToDividerContainer;
    public static final int digitalWidgetTimeMinutesCenterToDividerContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeMinutesCenterToDividerContainer;
    public static final int digitalWidgetTimeMinutesSideContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeMinutesSideContainer;
    /**
     * The seconds appear only in this combined Side container; no CenterToDivider seconds id
     * exists here.
     */
    public static final int digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer;
    public static final int digitalWidgetTimeSeparatorCenterToDividerContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeSeparatorCenterToDividerContainer;
    public static final int digitalWidgetTimeSeparatorSideContainer = sk.quarofen.worldclock.R.id.digitalWidgetTimeSeparatorSideContainer;
    public static final int digitalWidgetUpperContainer = sk.quarofen.worldclock.R.id.digitalWidgetUpperContainer;
    /**
     * These two ids belong to preference rows, not to the widget; each row has a title view and a
     * subtitle view.
     */
    public static final int preferenceSubtitleTxt = sk.quarofen.worldclock.R.id.preferenceSubtitleTxt;
    public static final int preferenceTitleTxt = sk.quarofen.worldclock.R.id.preferenceTitleTxt;
}
