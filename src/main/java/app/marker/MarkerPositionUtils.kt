package app.marker

import android.content.Context
import android.view.Gravity
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.MarkerPosition

/**
 * Rules of the AM/PM marker positions. The marker at the date is part of the date text, so only
 * the positions in the time row put a marker view there; those are all right of the minutes.
 */
open class MarkerPositionUtils {
    companion object {
        /** True when the marker is drawn as its own view in the time row. */
        @JvmStatic
        fun hasMarker(position: MarkerPosition): Boolean =
            position != MarkerPosition.MARKER_NONE && position != MarkerPosition.DATE

        /** True when a marker is shown at all (in the time row or at the date). */
        @JvmStatic
        fun isMarkerVisible(position: MarkerPosition): Boolean = position != MarkerPosition.MARKER_NONE

        /**
         * Every marker in the time row sits right of the minutes, so this always equals hasMarker.
         */
        @JvmStatic
        fun isMarkerRight(position: MarkerPosition): Boolean = hasMarker(position)

        /**
         * Vertical gravity of the marker next to the minutes: top or bottom as set; in the seconds'
         * place it sits at the bottom, where the seconds would be.
         */
        @JvmStatic
        fun getMarkerGravity(position: MarkerPosition, showSeconds: Boolean): Int = when (position) {
            // Only MARKER_IN_TIME_TOP gets TOP; every other position, including the seconds'
            // place, gets BOTTOM.
            MarkerPosition.MARKER_IN_TIME_TOP -> Gravity.TOP
            else -> Gravity.BOTTOM
        }

        /** The labels of the marker positions, in MarkerPosition order. */
        @JvmStatic
        fun load(context: Context): Array<String> = context.resources.getStringArray(R.array.marker_positions)

        /**
         * The same array as load; the label at index i belongs to the MarkerPosition with ordinal
         * i.
         */
        @JvmStatic
        fun getLabels(context: Context): Array<String> = load(context)
    }
}
