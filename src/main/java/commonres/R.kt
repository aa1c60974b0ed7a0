/*
 * Re-exposes six string ids and one drawable id of sk.quarofen.worldclock.R as constants in nested
 * objects. Callers can then write commonres.R.string.name.
 */
package commonres

/** The app's resource ids the general wizard step reads (from sk.quarofen.worldclock.R). */
object R {
    /**
     * The nested object names follow Android's R layout, so references read the same as app R
     * ones.
     */
    object string {
        const val pref_editor_title_general = sk.quarofen.worldclock.R.string.pref_editor_title_general
        const val pref_editor_alignment = sk.quarofen.worldclock.R.string.pref_editor_alignment
        const val pref_editor_date_format_title = sk.quarofen.worldclock.R.string.pref_editor_date_format_title
        const val pref_editor_time_marker_title = sk.quarofen.worldclock.R.string.pref_editor_time_marker_title
        const val pref_editor_time_zone_name_title = sk.quarofen.worldclock.R.string.pref_editor_time_zone_name_title
        const val pref_editor_time_zone_name_error = sk.quarofen.worldclock.R.string.pref_editor_time_zone_name_error
    }

    object drawable {
        /**
         * This is the same id as baseres.DrawableRes.baseline_arrow_back_24, since both read the
         * app's R.
         */
        const val baseline_arrow_back_24 = sk.quarofen.worldclock.R.drawable.baseline_arrow_back_24
    }
}
