/*
 * Builds the view tree of a digital clock widget from a ConfigurationSnapshot into a
 * DigitalWidgetBinding of a given pixel Size. renderClock first sizes the time text to fit the
 * widget, sets the background and empties the containers through clearContainers. It then inflates
 * the hour and minute clocks, plus an optional separator, seconds, marker and date, and always a
 * time-zone label. The three select methods choose between side containers and center-to-divider
 * containers with one shared rule. renderClock repeats that rule when toggling the two frames and
 * placing the marker, so all these checks must change together.
 */
package app.timezone2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.A1_2;

import app.layout.AlignmentUtils;
import app.marker.MarkerPositionUtils;
import sk.quarofen.worldclock.base.data.Alignment;
import sk.quarofen.worldclock.base.data.MarkerPosition;
import companions.PredefinedFontsCompanion;
import sk.quarofen.worldclock.R;
import app.ui.DiacriticsRemover;
import app.ui.binding.DigitalWidgetBinding;
import app.widget.util.WidgetUtils;
import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class DigitalClockRenderer extends WidgetUtils {
    /**
     * Empties every container that renderClock inflates into. View.inflate with a parent attaches
     * the new view, so rendering twice without this call would stack duplicate clocks, separators
     * and labels. The sideFrame and centerToDividerFrame themselves are not emptied, only their
     * inner containers.
     */
    public static void clearContainers(DigitalWidgetBinding digitalWidgetBinding) {
        digitalWidgetBinding.upperContainer.removeAllViews();
        digitalWidgetBinding.timeMarkerLeftSideContainer.removeAllViews();
        digitalWidgetBinding.timeHoursSideContainer.removeAllViews();
        digitalWidgetBinding.timeSeparatorSideContainer.removeAllViews();
        digitalWidgetBinding.timeMinutesSideContainer.removeAllViews();
        digitalWidgetBinding.timeSecondsAndTimeMarkerRightSideContainer.removeAllViews();
        digitalWidgetBinding.timeMarkerLeftCenterToDividerContainer.removeAllViews();
        digitalWidgetBinding.timeHoursCenterToDividerContainer.removeAllViews();
        digitalWidgetBinding.timeSeparatorCenterToDividerContainer.removeAllViews();
        digitalWidgetBinding.timeMinutesCenterToDividerContainer.removeAllViews();
        digitalWidgetBinding.timeMarkerRightCenterToDividerContainer.removeAllViews();
        digitalWidgetBinding.lowerContainer.removeAllViews();
    }

    // Digits are laid out around the divider only when not centered, without seconds and with a leading zero.
    public static LinearLayout selectHourContainer(DigitalWidgetBinding digitalWidgetBinding, Alignment alignment, boolean showSeconds, boolean leadingZero) {
        // For example, a non-centered alignment with showSeconds false and leadingZero true
        // returns the divider container; turning seconds on or leading zero off falls back to the
        // side container.
        if (!AlignmentUtils.isCentered(alignment) && !showSeconds && leadingZero) {
            return digitalWidgetBinding.timeHoursCenterToDividerContainer;
        }
        return digitalWidgetBinding.timeHoursSideContainer;
    }

    /**
     * Uses the same rule as selectHourContainer so hours, separator and minutes land in the same
     * frame; changing one condition alone would split the digits across two frames.
     */
    public static LinearLayout selectMinuteContainer(DigitalWidgetBinding digitalWidgetBinding, Alignment alignment, boolean showSeconds, boolean leadingZero) {
        if (!AlignmentUtils.isCentered(alignment) && !showSeconds && leadingZero) {
            return digitalWidgetBinding.timeMinutesCenterToDividerContainer;
        }
        return digitalWidgetBinding.timeMinutesSideContainer;
    }

    /**
     * renderClock calls this both to pad the separator container and to inflate the separator into
     * it, so both calls must agree with the hour and minute choices.
     */
    public static LinearLayout selectSeparatorContainer(DigitalWidgetBinding digitalWidgetBinding, Alignment alignment, boolean showSeconds, boolean leadingZero) {
        if (!AlignmentUtils.isCentered(alignment) && !showSeconds && leadingZero) {
            return digitalWidgetBinding.timeSeparatorCenterToDividerContainer;
        }
        return digitalWidgetBinding.timeSeparatorSideContainer;
    }

    /**
     * Expects a size in pixels; a zero width or height returns before anything is touched, leaving
     * the previous views and background in place. The text size computed from the time mask, f
     * below, is the base for every time element: hour, separator and minutes use it as is, seconds
     * use half of it and the marker a quarter.
     */
    public final void renderClock(ConfigurationSnapshot configurationSnapshot, DigitalWidgetBinding digitalWidgetBinding, Size size) {
        // Starts as the seconds-and-right-marker container; the marker step below may reassign it,
        // which is why seconds are inflated into it before that step.
        ViewGroup viewGroup = digitalWidgetBinding.timeSecondsAndTimeMarkerRightSideContainer;
        LinearLayout linearLayout = digitalWidgetBinding.sideFrame;
        LinearLayout linearLayout2 = digitalWidgetBinding.lowerContainer;
        LinearLayout linearLayout3 = digitalWidgetBinding.upperContainer;
        if (size.getWidth() == 0 || size.getHeight() == 0) {
            return;
        }
        Context context = digitalWidgetBinding.root.getContext();
        EPredefinedFonts timeFont = configurationSnapshot.getTimeFont();
        Typeface typeface = PredefinedFontsCompanion.getTypeface(timeFont);
        // The mask depends on marker position, alignment, 24-hour mode and seconds, so the size
        // computed from it is meant to fit the widest time text for that configuration.
        String timeMask = WidgetUtils.buildTimeMask(configurationSnapshot.getMarkerPosition(), configurationSnapshot.getAlignment(), configurationSnapshot.getHour24(), configurationSnapshot.getShowSeconds());
        int width = size.getWidth();
        Alignment alignment = configurationSnapshot.getAlignment();
        boolean isCentered = AlignmentUtils.isCentered(alignment);
        // The width bound comes from A1_2.v with 85 when centered and 95 otherwise; the height
        // bound uses 60 when a date is shown and 80 otherwise, leaving room for the date row.
        int maxTextWidth = A1_2.v(width, isCentered ? 85 : 95);
        int height = size.getHeight();
        boolean showDate = configurationSnapshot.getShowDate();
        int calculateMaskTextSize = WidgetUtils.calculateMaskTextSize(this, typeface, timeMask, maxTextWidth, A1_2.v(height, showDate ? 60 : 80));
        Bitmap createBackgroundBitmap = WidgetUtils.createBackgroundBitmap(size, configurationSnapshot);
        digitalWidgetBinding.background.setImageBitmap(createBackgroundBitmap);
        // Clearing comes after sizing and the background but before any inflation below, so each
        // call rebuilds the views from scratch.
        clearContainers(digitalWidgetBinding);
        Alignment alignment2 = configurationSnapshot.getAlignment();
        boolean showSeconds = configurationSnapshot.getShowSeconds();
        boolean leadingZero = configurationSnapshot.getLeadingZero();
        // The side frame and the divider frame are shown exclusively. When the divider rule holds
        // (not centered, no seconds, leading zero), the side frame is GONE and the divider frame
        // VISIBLE; otherwise it is the reverse.
        linearLayout.setVisibility((AlignmentUtils.isCentered(alignment2) || showSeconds || !leadingZero) ? View.VISIBLE : View.GONE);
        View view = digitalWidgetBinding.centerToDividerFrame;
        Alignment alignment3 = configurationSnapshot.getAlignment();
        boolean showSeconds2 = configurationSnapshot.getShowSeconds();
        boolean leadingZero2 = configurationSnapshot.getLeadingZero();
        view.setVisibility((AlignmentUtils.isCentered(alignment3) || showSeconds2 || !leadingZero2) ? View.GONE : View.VISIBLE);
        linearLayout.setGravity(WidgetUtils.toGravity(configurationSnapshot.getAlignment()));
        int startOffset = WidgetUtils.getStartOffset(configurationSnapshot.getAlignment(), size.getWidth());
        int endOffset = WidgetUtils.getEndOffset(configurationSnapshot.getAlignment(), size.getWidth());
        // The same start and end offsets pad the upper, side and lower rows, so the time-zone
        // label, time and date line up on the alignment side.
        linearLayout3.setPadding(startOffset, 0, endOffset, 0);
        linearLayout.setPadding(startOffset, 0, endOffset, 0);
        linearLayout2.setPadding(startOffset, 0, endOffset, 0);
        // The font factors pass through A1_2.v with the text size and are negated, giving the
        // hour, separator and minute containers negative vertical padding. Seconds use their own
        // factors below, and the marker factors are not negated.
        int timePaddingTop = -A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getTopPaddingNegativeTime());
        int timePaddingBottom = -A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getBottomPaddingNegativeTime());
        selectHourContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero()).setPadding(0, timePaddingTop, 0, timePaddingBottom);
        selectSeparatorContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero()).setPadding(0, timePaddingTop, 0, timePaddingBottom);
        selectMinuteContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero()).setPadding(0, timePaddingTop, 0, timePaddingBottom);
        EPredefinedFonts timeFont2 = configurationSnapshot.getTimeFont();
        // Inflating into the container chosen by the shared rule attaches the hour clock there;
        // the layout depends on the font and on whether hours are bold.
        TextClock textClock = (TextClock) View.inflate(context, WidgetUtils.getHourLayout(timeFont2, configurationSnapshot.getHoursBold()), selectHourContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero())).findViewById(R.id.timeDateDigitalHour);
        // Only one of the two formats is non-null. In 12-hour mode format12 is hh with a leading
        // zero and h without, and in 24-hour mode format24 is kk or k. TextClock falls back to the
        // other format when the one matching the system setting is null, so the configured mode
        // wins either way. For example, hour24 true and leadingZero false yields null and k.
        textClock.setFormat12Hour(!configurationSnapshot.getHour24() && configurationSnapshot.getLeadingZero() ? "hh" : configurationSnapshot.getHour24() ? null : "h");
        textClock.setFormat24Hour(configurationSnapshot.getHour24() && configurationSnapshot.getLeadingZero() ? "kk" : configurationSnapshot.getHour24() ? "k" : null);
        textClock.setTimeZone(configurationSnapshot.getTimeZoneId());
        float f = calculateMaskTextSize;
        textClock.setTextSize(0, f);
        textClock.setTextColor(configurationSnapshot.getColorHours());
        // The separator is a plain TextView with no time binding; skipping it leaves the separator
        // container empty but still padded.
        if (configurationSnapshot.getShowTimeSeparator()) {
            EPredefinedFonts timeFont3 = configurationSnapshot.getTimeFont();
            TextView textView = (TextView) View.inflate(context, WidgetUtils.getTimeSeparatorLayout(timeFont3), selectSeparatorContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero())).findViewById(R.id.timeDateDigitalTimeSeparator);
            textView.setTextSize(0, f);
            textView.setTextColor(configurationSnapshot.getColorTimeSeparator());
        }
        EPredefinedFonts timeFont4 = configurationSnapshot.getTimeFont();
        TextClock textClock2 = (TextClock) View.inflate(context, WidgetUtils.getMinuteLayout(timeFont4), selectMinuteContainer(digitalWidgetBinding, configurationSnapshot.getAlignment(), configurationSnapshot.getShowSeconds(), configurationSnapshot.getLeadingZero())).findViewById(R.id.timeDateDigitalMinute);
        // Minutes use mm in both formats, so the system 12/24-hour setting never changes them.
        textClock2.setFormat12Hour("mm");
        textClock2.setFormat24Hour("mm");
        textClock2.setTimeZone(configurationSnapshot.getTimeZoneId());
        textClock2.setTextSize(0, f);
        textClock2.setTextColor(configurationSnapshot.getColorMinutes());
        // Seconds always go into the right side container, never into a divider container. The
        // divider rule requires showSeconds false, so whenever this branch runs, the side frame is
        // the visible one.
        if (configurationSnapshot.getShowSeconds()) {
            int secondsPaddingTop = -A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getTopPaddingNegativeSeconds());
            int secondsPaddingBottom = -A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getBottomPaddingNegativeSeconds());
            EPredefinedFonts timeFont5 = configurationSnapshot.getTimeFont();
            // No format is set here, so the seconds text follows whatever the inflated layout
            // defines.
            TextClock textClock3 = (TextClock) View.inflate(context, WidgetUtils.getSecondLayout(timeFont5), viewGroup).findViewById(R.id.timeDateDigitalSecond);
            textClock3.setTimeZone(configurationSnapshot.getTimeZoneId());
            textClock3.setPadding(0, secondsPaddingTop, 0, secondsPaddingBottom);
            textClock3.setTextSize(0, f / 2);
            textClock3.setTextColor(configurationSnapshot.getColorSeconds());
            MarkerPosition markerPosition = configurationSnapshot.getMarkerPosition();
            // The seconds gravity takes one value when the marker is MARKER_IN_TIME_BOTTOM and
            // another for every other position.
            textClock3.setGravity(markerPosition == MarkerPosition.MARKER_IN_TIME_BOTTOM ? 48 : 80);
        }
        MarkerPosition markerPosition2 = configurationSnapshot.getMarkerPosition();
        // The marker is drawn only for 12-hour time with a position that hasMarker accepts; in
        // 24-hour mode nothing is inflated even if a position is set.
        if (MarkerPositionUtils.hasMarker(markerPosition2) && !configurationSnapshot.getHour24()) {
            int markerPaddingTop = A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getTopPaddingMarker());
            int markerPaddingBottom = A1_2.v(calculateMaskTextSize, configurationSnapshot.getTimeFont().getBottomPaddingMarker());
            int markerLayout = WidgetUtils.getMarkerLayout(configurationSnapshot.getTimeFont());
            Alignment alignment4 = configurationSnapshot.getAlignment();
            MarkerPosition markerPosition3 = configurationSnapshot.getMarkerPosition();
            boolean showSeconds3 = configurationSnapshot.getShowSeconds();
            boolean leadingZero3 = configurationSnapshot.getLeadingZero();
            // A marker on the right side stays in the seconds container unless the divider layout is used.
            if (!AlignmentUtils.isCentered(alignment4) && !showSeconds3 && leadingZero3) {
                // In the divider layout, isMarkerRight picks the right or left divider container.
                // For example, a non-centered, 12-hour, no-seconds, leading-zero widget with a
                // right marker uses timeMarkerRightCenterToDividerContainer.
                viewGroup = MarkerPositionUtils.isMarkerRight(markerPosition3) ? digitalWidgetBinding.timeMarkerRightCenterToDividerContainer : digitalWidgetBinding.timeMarkerLeftCenterToDividerContainer;
            } else if (!MarkerPositionUtils.isMarkerRight(markerPosition3)) {
                viewGroup = digitalWidgetBinding.timeMarkerLeftSideContainer;
            }
            TextClock textClock4 = (TextClock) View.inflate(context, markerLayout, viewGroup).findViewById(R.id.timeDateDigitalMarker);
            textClock4.setTimeZone(configurationSnapshot.getTimeZoneId());
            textClock4.setPadding(0, markerPaddingTop, 0, markerPaddingBottom);
            textClock4.setTextSize(0, f / 4);
            textClock4.setTextColor(configurationSnapshot.getColorMarker());
            // Gravity depends on both the marker position and whether seconds are shown.
            textClock4.setGravity(MarkerPositionUtils.getMarkerGravity(configurationSnapshot.getMarkerPosition(), configurationSnapshot.getShowSeconds()));
        }
        if (configurationSnapshot.getShowDate()) {
            // The date text is sized from the longest date this pattern can produce in the target
            // zone, with diacritics stripped before measuring, and bounded by A1_2.v of the width
            // with 95 and of the height with 18.
            String buildDatePattern = WidgetUtils.buildDatePattern(configurationSnapshot.getDateFormat(), configurationSnapshot.getMarkerPosition(), configurationSnapshot.getHour24());
            String formatLongestDate = WidgetUtils.formatLongestDate(buildDatePattern, configurationSnapshot.getTimeZoneId());
            int calculateMaskTextSize2 = WidgetUtils.calculateMaskTextSize(this, PredefinedFontsCompanion.getTypeface(configurationSnapshot.getDateFont()), DiacriticsRemover.removeDiacritics(formatLongestDate), A1_2.v(size.getWidth(), 95), A1_2.v(size.getHeight(), 18));
            EPredefinedFonts dateFont = configurationSnapshot.getDateFont();
            TextClock textClock5 = (TextClock) View.inflate(context, WidgetUtils.getDateLayout(dateFont), linearLayout2).findViewById(R.id.timeDateDigitalDate);
            // Both formats get the same pattern, so the date ignores the system 12/24-hour
            // setting.
            textClock5.setFormat12Hour(buildDatePattern);
            textClock5.setFormat24Hour(buildDatePattern);
            textClock5.setTimeZone(configurationSnapshot.getTimeZoneId());
            textClock5.setTextSize(0, calculateMaskTextSize2);
            textClock5.setTextColor(configurationSnapshot.getColorDate());
        }
        // Gravity and visibility are set after the branch, so with showDate false the lower row is
        // hidden rather than left as an empty strip.
        linearLayout2.setGravity(WidgetUtils.toGravity(configurationSnapshot.getAlignment()));
        linearLayout2.setVisibility(configurationSnapshot.getShowDate() ? View.VISIBLE : View.GONE);
        EPredefinedFonts timeZoneFont = configurationSnapshot.getTimeZoneFont();
        // The time-zone row is built on every render and made visible unconditionally. Its text is
        // sized from toSafeMask of the name with the same bounds as the date, but setText shows
        // the name unchanged.
        View inflate = View.inflate(context, WidgetUtils.getTimeZoneLayout(timeZoneFont), linearLayout3);
        int calculateMaskTextSize3 = WidgetUtils.calculateMaskTextSize(this, PredefinedFontsCompanion.getTypeface(configurationSnapshot.getTimeZoneFont()), WidgetUtils.toSafeMask(configurationSnapshot.getTimeZoneName()), A1_2.v(size.getWidth(), 95), A1_2.v(size.getHeight(), 18));
        TextView textView2 = (TextView) inflate.findViewById(R.id.timeDateDigitalTimezone);
        textView2.setTextSize(0, calculateMaskTextSize3);
        textView2.setTextColor(configurationSnapshot.getColorTimeZone());
        textView2.setText(configurationSnapshot.getTimeZoneName());
        linearLayout3.setGravity(WidgetUtils.toGravity(configurationSnapshot.getAlignment()));
        linearLayout3.setVisibility(View.VISIBLE);
    }
}
