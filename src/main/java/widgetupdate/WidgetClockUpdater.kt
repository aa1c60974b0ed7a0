/*
 * Turns a stored clock snapshot into RemoteViews and pushes them to one app widget. updateWidget
 * measures the widget in pixels, builds the views on the injected dispatcher, and only then hands
 * them to AppWidgetManager. buildViews clears every container, picks the side-frame or the
 * divider-frame set of containers, and fills them with per-font TextClock children whose sizes are
 * fitted to the widget. The time size, computed first, also sets the seconds, marker and padding
 * sizes.
 */
package widgetupdate

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import app.layout.AlignmentUtils
import app.marker.MarkerPositionUtils
import app.timezone2.MainActivityIntentProvider
import app.ui.DiacriticsRemover
import app.widget.util.WidgetUtils
import com.google.android.gms.internal.measurement.A1_2
import companions.PredefinedFontsCompanion
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * Draws one home-screen widget from its stored clock: the same layout rules as the in-app preview
 * (DigitalClockRenderer.renderClock), built as RemoteViews from widget_digital_main_layout and the
 * per-font layouts, sized to the widget. A tap opens this app, or the chosen app.
 */
class WidgetClockUpdater(
    private val mainActivityIntentProvider: MainActivityIntentProvider,
    private val dispatcher: CoroutineDispatcher,
) {
    private val utils = WidgetUtils()

    suspend fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, snapshot: ConfigurationSnapshot, appWidgetId: AppWidgetId) {
        // Both the size lookup and the view building run inside withContext on the injected
        // dispatcher; updateAppWidget then runs in the caller's context with the finished views.
        val views = withContext(dispatcher) { buildViews(context, snapshot, widgetSize(context, appWidgetManager, appWidgetId.id), appWidgetId.id) }
        appWidgetManager.updateAppWidget(appWidgetId.id, views)
    }

    /** The widget's size in px: from its options (width and height for the current orientation), else the minimum size. */
    private fun widgetSize(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int): Size {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val portrait = context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        // In portrait the width comes from the minimum option and the height from the maximum one;
        // in landscape it is the other way round.
        var widthDp = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH else AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        var heightDp = options.getInt(if (portrait) AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT else AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val metrics = context.resources.displayMetrics
        // Bundle.getInt gives 0 for an absent option, so a non-positive value falls back to the
        // min_digital_widget dimension; otherwise dp becomes px by density, e.g. 200 dp at density
        // 2.0 gives 400 px.
        val width = if (widthDp > 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp.toFloat(), metrics).toInt()
        else context.resources.getDimensionPixelSize(R.dimen.min_digital_widget_width)
        val height = if (heightDp > 0) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat(), metrics).toInt()
        else context.resources.getDimensionPixelSize(R.dimen.min_digital_widget_height)
        return Size(width, height)
    }

    private fun buildViews(context: Context, s: ConfigurationSnapshot, size: Size, appWidgetId: Int): RemoteViews {
        val pkg = context.packageName
        val views = RemoteViews(pkg, R.layout.widget_digital_main_layout)
        // The time mask in the time font is fitted to two bounds: the width bound uses 85 when
        // centered and 95 otherwise, and the height bound uses 60 with a date and 80 without, each
        // combined with the widget size through A1_2.v.
        val timeSize = WidgetUtils.calculateMaskTextSize(
            utils, PredefinedFontsCompanion.getTypeface(s.timeFont),
            WidgetUtils.buildTimeMask(s.markerPosition, s.alignment, s.hour24, s.showSeconds),
            A1_2.v(size.width, if (AlignmentUtils.isCentered(s.alignment)) 85 else 95),
            A1_2.v(size.height, if (s.showDate) 60 else 80),
        )
        // Float form of the fitted time size; seconds get half and the marker a quarter, e.g. 120
        // px time gives 60 px seconds and a 30 px marker.
        val f = timeSize.toFloat()
        views.setImageViewBitmap(R.id.digitalWidgetBackground, WidgetUtils.createBackgroundBitmap(size, s))
        // Empties all twelve containers before any child is added, so each container holds only
        // what this call adds.
        CONTAINERS.forEach { views.removeAllViews(it) }

        // The frame around the separator only for a clock aligned to one side, without seconds,
        // with a leading zero; otherwise the side frame.
        val divider = !AlignmentUtils.isCentered(s.alignment) && !s.showSeconds && s.leadingZero
        views.setViewVisibility(R.id.digitalWidgetSideFrame, if (divider) View.GONE else View.VISIBLE)
        views.setViewVisibility(R.id.digitalWidgetCenterToDividerFrame, if (divider) View.VISIBLE else View.GONE)
        val gravity = WidgetUtils.toGravity(s.alignment)
        views.setInt(R.id.digitalWidgetSideFrame, "setGravity", gravity)
        // The start and end offsets pad the upper container, the side frame and the lower
        // container alike, so these rows share one horizontal inset.
        val start = WidgetUtils.getStartOffset(s.alignment, size.width)
        val end = WidgetUtils.getEndOffset(s.alignment, size.width)
        for (id in intArrayOf(R.id.digitalWidgetUpperContainer, R.id.digitalWidgetSideFrame, R.id.digitalWidgetLowerContainer)) {
            views.setViewPadding(id, start, 0, end, 0)
        }
        // The divider flag chooses which container set gets the hour, separator and minute views;
        // the other set stays empty after the clearing above, and its frame is GONE.
        val hours = if (divider) R.id.digitalWidgetTimeHoursCenterToDividerContainer else R.id.digitalWidgetTimeHoursSideContainer
        val separator = if (divider) R.id.digitalWidgetTimeSeparatorCenterToDividerContainer else R.id.digitalWidgetTimeSeparatorSideContainer
        val minutes = if (divider) R.id.digitalWidgetTimeMinutesCenterToDividerContainer else R.id.digitalWidgetTimeMinutesSideContainer
        // The time containers get the negated A1_2.v of the time size and the font's time
        // paddings, so the vertical padding scales with the text size.
        val top = -A1_2.v(timeSize, s.timeFont.topPaddingNegativeTime)
        val bottom = -A1_2.v(timeSize, s.timeFont.bottomPaddingNegativeTime)
        for (id in intArrayOf(hours, separator, minutes)) views.setViewPadding(id, 0, top, 0, bottom)

        val hour = child(pkg, WidgetUtils.getHourLayout(s.timeFont, s.hoursBold), R.id.timeDateDigitalHour, s, f, s.colorHours)
        // Only the active mode's format is set: with hour24 false, leadingZero picks hh over h and
        // the 24-hour format is null; with hour24 true, kk or k is used and the 12-hour format is
        // null.
        hour.setCharSequence(R.id.timeDateDigitalHour, "setFormat12Hour", if (!s.hour24 && s.leadingZero) "hh" else if (s.hour24) null else "h")
        hour.setCharSequence(R.id.timeDateDigitalHour, "setFormat24Hour", if (s.hour24 && s.leadingZero) "kk" else if (s.hour24) "k" else null)
        views.addView(hours, hour)
        if (s.showTimeSeparator) {
            val text = RemoteViews(pkg, WidgetUtils.getTimeSeparatorLayout(s.timeFont))
            text.setTextViewTextSize(R.id.timeDateDigitalTimeSeparator, TypedValue.COMPLEX_UNIT_PX, f)
            text.setTextColor(R.id.timeDateDigitalTimeSeparator, s.colorTimeSeparator)
            views.addView(separator, text)
        }
        views.addView(minutes, child(pkg, WidgetUtils.getMinuteLayout(s.timeFont), R.id.timeDateDigitalMinute, s, f, s.colorMinutes))

        // Seconds always go to the right-side container; the marker moves this target only with
        // the divider frame or a left marker.
        var right = R.id.digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer
        if (s.showSeconds) {
            val seconds = child(pkg, WidgetUtils.getSecondLayout(s.timeFont), R.id.timeDateDigitalSecond, s, f / 2, s.colorSeconds)
            seconds.setViewPadding(R.id.timeDateDigitalSecond, 0, -A1_2.v(timeSize, s.timeFont.topPaddingNegativeSeconds), 0, -A1_2.v(timeSize, s.timeFont.bottomPaddingNegativeSeconds))
            seconds.setInt(R.id.timeDateDigitalSecond, "setGravity", if (s.markerPosition == MarkerPosition.MARKER_IN_TIME_BOTTOM) Gravity.TOP else Gravity.BOTTOM)
            views.addView(right, seconds)
        }
        // The AM/PM marker only in 12-hour mode.
        if (MarkerPositionUtils.hasMarker(s.markerPosition) && !s.hour24) {
            // With the divider frame the marker takes the right or left divider container by its
            // side; in the side frame a left marker takes the left container, otherwise it shares
            // the right container with the seconds.
            if (divider) {
                right = if (MarkerPositionUtils.isMarkerRight(s.markerPosition)) R.id.digitalWidgetTimeMarkerRightCenterToDividerContainer
                else R.id.digitalWidgetTimeMarkerLeftCenterToDividerContainer
            } else if (!MarkerPositionUtils.isMarkerRight(s.markerPosition)) {
                right = R.id.digitalWidgetTimeMarkerLeftSideContainer
            }
            val marker = child(pkg, WidgetUtils.getMarkerLayout(s.timeFont), R.id.timeDateDigitalMarker, s, f / 4, s.colorMarker)
            marker.setViewPadding(R.id.timeDateDigitalMarker, 0, A1_2.v(timeSize, s.timeFont.topPaddingMarker), 0, A1_2.v(timeSize, s.timeFont.bottomPaddingMarker))
            marker.setInt(R.id.timeDateDigitalMarker, "setGravity", MarkerPositionUtils.getMarkerGravity(s.markerPosition, s.showSeconds))
            views.addView(right, marker)
        }
        if (s.showDate) {
            val pattern = WidgetUtils.buildDatePattern(s.dateFormat, s.markerPosition, s.hour24)
            // The date size is fitted to the longest text formatLongestDate gives for the pattern
            // and zone, with diacritics removed, rather than to today's date.
            val longest = WidgetUtils.formatLongestDate(pattern, s.timeZoneId)
            val dateSize = WidgetUtils.calculateMaskTextSize(
                utils, PredefinedFontsCompanion.getTypeface(s.dateFont), DiacriticsRemover.removeDiacritics(longest),
                A1_2.v(size.width, 95), A1_2.v(size.height, 18),
            )
            val date = child(pkg, WidgetUtils.getDateLayout(s.dateFont), R.id.timeDateDigitalDate, s, dateSize.toFloat(), s.colorDate)
            // The same pattern is set as both the 12- and 24-hour format, so the date reads the
            // same in either mode.
            date.setCharSequence(R.id.timeDateDigitalDate, "setFormat12Hour", pattern)
            date.setCharSequence(R.id.timeDateDigitalDate, "setFormat24Hour", pattern)
            views.addView(R.id.digitalWidgetLowerContainer, date)
        }
        views.setInt(R.id.digitalWidgetLowerContainer, "setGravity", gravity)
        views.setViewVisibility(R.id.digitalWidgetLowerContainer, if (s.showDate) View.VISIBLE else View.GONE)

        val zone = RemoteViews(pkg, WidgetUtils.getTimeZoneLayout(s.timeZoneFont))
        // The zone label is sized on WidgetUtils.toSafeMask of its name while the shown text is
        // the name itself; unlike the lower container, the upper one is made visible on every
        // build.
        val zoneSize = WidgetUtils.calculateMaskTextSize(
            utils, PredefinedFontsCompanion.getTypeface(s.timeZoneFont), WidgetUtils.toSafeMask(s.timeZoneName),
            A1_2.v(size.width, 95), A1_2.v(size.height, 18),
        )
        zone.setTextViewTextSize(R.id.timeDateDigitalTimezone, TypedValue.COMPLEX_UNIT_PX, zoneSize.toFloat())
        zone.setTextColor(R.id.timeDateDigitalTimezone, s.colorTimeZone)
        zone.setTextViewText(R.id.timeDateDigitalTimezone, s.timeZoneName)
        views.addView(R.id.digitalWidgetUpperContainer, zone)
        views.setInt(R.id.digitalWidgetUpperContainer, "setGravity", gravity)
        views.setViewVisibility(R.id.digitalWidgetUpperContainer, View.VISIBLE)

        views.setOnClickPendingIntent(R.id.digitalWidgetFrame, clickIntent(context, s, appWidgetId))
        return views
    }

    /** A per-font TextClock of the time or date in the clock's zone, at [textSize] px in [color]. */
    private fun child(pkg: String, layout: Int, id: Int, s: ConfigurationSnapshot, textSize: Float, color: Int): RemoteViews {
        val views = RemoteViews(pkg, layout)
        // setTimeZone, called by method name, makes each TextClock follow the clock's zone id
        // rather than the device's.
        views.setString(id, "setTimeZone", s.timeZoneId)
        views.setTextViewTextSize(id, TypedValue.COMPLEX_UNIT_PX, textSize)
        views.setTextColor(id, color)
        return views
    }

    /** This app's main screen, or with CLICK_LAUNCH_APP the chosen app (when it can be launched). */
    private fun clickIntent(context: Context, s: ConfigurationSnapshot, appWidgetId: Int): PendingIntent {
        // Falls back to the main activity when the action is not CLICK_LAUNCH_APP, the package is
        // empty, or the package manager has no launch intent for it.
        if (s.clickAction == ClickAction.CLICK_LAUNCH_APP && s.clickSelectedApp.isNotEmpty()) {
            val launch: Intent? = context.packageManager.getLaunchIntentForPackage(s.clickSelectedApp)
            if (launch != null) {
                // The widget id is the request code, so each widget keeps its own PendingIntent;
                // FLAG_UPDATE_CURRENT replaces the extras of one that already exists.
                return PendingIntent.getActivity(context, appWidgetId, launch, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
        }
        return mainActivityIntentProvider.getMainActivityPendingIntent()
    }

    private companion object {
        /**
         * Every container buildViews may fill, across both the side-frame and divider-frame sets;
         * each build clears all of them.
         */
        val CONTAINERS = intArrayOf(
            R.id.digitalWidgetUpperContainer,
            R.id.digitalWidgetTimeMarkerLeftSideContainer,
            R.id.digitalWidgetTimeHoursSideContainer,
            R.id.digitalWidgetTimeSeparatorSideContainer,
            R.id.digitalWidgetTimeMinutesSideContainer,
            R.id.digitalWidgetTimeSecondsAndTimeMarkerRightSideContainer,
            R.id.digitalWidgetTimeMarkerLeftCenterToDividerContainer,
            R.id.digitalWidgetTimeHoursCenterToDividerContainer,
            R.id.digitalWidgetTimeSeparatorCenterToDividerContainer,
            R.id.digitalWidgetTimeMinutesCenterToDividerContainer,
            R.id.digitalWidgetTimeMarkerRightCenterToDividerContainer,
            R.id.digitalWidgetLowerContainer,
        )
    }
}
