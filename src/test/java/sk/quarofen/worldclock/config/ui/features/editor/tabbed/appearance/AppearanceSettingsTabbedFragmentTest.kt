/*
 * Opens the tabbed editor through EditorTabs at index 0 and sets the WidgetPreferences that gate
 * the appearance rows off the main thread before switching to the appearance tab. Each font row
 * goes through FontPickerDialog and each of the seven colour rows through the colour picker. After
 * every change a predicate over the stored ConfigurationSnapshot is handed to
 * EditorTabs.savedAndShown. Last, the gating preferences are turned off and the dependent rows are
 * checked disabled, while the hours colour row stays enabled. The qualifier fixes a 360 by 640 dp
 * screen.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.appearance

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.config.WidgetPreferences
import editor.fonts.FontPickerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs
import sk.quarofen.worldclock.config.ui.features.fontpickerdialog.system.FontPickerDialog
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** The Appearance tab: the three fonts, the seven colours and hours bold are stored at once; the rows follow the enabling rules. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AppearanceSettingsTabbedFragmentTest {

    @Test
    fun fontsColoursAndBoldAreSavedAndPreviewed() {
        val activity = EditorTabs.open(0)
        // The cast lets the test set preference values directly, without using the UI.
        val prefs = EditorTabs.viewModel(activity).configuration as WidgetPreferences
        // Everything the colour rows depend on is shown: 12-hour clock with a visible marker, separator, seconds, date.
        EditorTabs.offMain {
            prefs.hour24.set(false); prefs.showTimeSeparator.set(true); prefs.showSeconds.set(true); prefs.showDate.set(true)
            prefs.markerPosition.set(MarkerPosition.MARKER_IN_TIME_TOP)
        }
        EditorTabs.tab(activity, R.id.fragment_editor_appearance)
        // The date and marker colour rows depend on the preferences set above, so once they are
        // enabled the gating has taken effect.
        EditorTabs.idleUntil("all rows enabled") { activity.findViewById<View>(R.id.configDateColorPref).isEnabled &&
            activity.findViewById<View>(R.id.configTimeMarkerColorPref).isEnabled }

        // Fonts: the font picker, one row per font; the pick is stored under the row's font.
        pickFont(activity, R.id.configTimeFontPref) { it.timeFont }
        pickFont(activity, R.id.configTimeZoneFontPref) { it.timeZoneFont }
        pickFont(activity, R.id.configDateFontPref) { it.dateFont }

        // The seven colours, each through the colour picker.
        val colours = listOf<Pair<Int, (ConfigurationSnapshot) -> Int>>(
            R.id.configHoursColorPref to { it.colorHours }, R.id.configMinutesColorPref to { it.colorMinutes },
            R.id.configTimeSeparatorColorPref to { it.colorTimeSeparator }, R.id.configTimeMarkerColorPref to { it.colorMarker },
            R.id.configTimeSecondsColorPref to { it.colorSeconds }, R.id.configTimeZoneColorPref to { it.colorTimeZone },
            R.id.configDateColorPref to { it.colorDate })
        colours.forEachIndexed { i, (row, colour) ->
            val picked = 0xFF102030.toInt() + i * 0x10
            EditorTabs.click(activity.findViewById(row))
            EditorTabs.pickColor(activity, picked)
            EditorTabs.savedAndShown(activity, "colour row $i") { colour(it) == picked }
        }

        // Hours bold.
        val bold = EditorTabs.stored(activity).hoursBold
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configHoursBoldPref))
        EditorTabs.savedAndShown(activity, "hours bold") { it.hoursBold != bold }

        // Enabling rules: with the 24-hour clock, no separator, no seconds and no date, those rows are off.
        EditorTabs.offMain { prefs.hour24.set(true); prefs.showTimeSeparator.set(false); prefs.showSeconds.set(false); prefs.showDate.set(false) }
        // The date font row turning off signals that the new preferences have reached the tab.
        EditorTabs.idleUntil("rows disabled") { !activity.findViewById<View>(R.id.configDateFontPref).isEnabled }
        for (row in listOf(R.id.configTimeSeparatorColorPref, R.id.configTimeMarkerColorPref, R.id.configTimeSecondsColorPref,
                R.id.configDateColorPref, R.id.configDateFontPref)) {
            // The row's resource entry name is the failure message, so a failing assert names the
            // row.
            assertFalse(activity.resources.getResourceEntryName(row), activity.findViewById<View>(row).isEnabled)
        }
        // The hours colour has no gating preference and stays enabled.
        assertEquals(true, activity.findViewById<View>(R.id.configHoursColorPref).isEnabled)
    }

    private fun pickFont(activity: EditorTabbedActivity, row: Int, font: (ConfigurationSnapshot) -> Any) {
        // Read first, so the pick below can be made to differ from what is stored.
        val before = font(EditorTabs.stored(activity))
        EditorTabs.click(activity.findViewById(row))
        val dialog = EditorTabs.dialog(activity, FontPickerDialog::class.java)
        val list = dialog.dialog!!.findViewById<RecyclerView>(R.id.dialogRecyclerView)
        val fonts = (list.adapter as FontPickerAdapter).fonts
        // Picks the first font unlike the stored one so the change is observable. The result is -1
        // if every font equals it.
        val index = fonts.indexOfFirst { it != before }
        EditorTabs.pickRow(list, index)
        // The stored value must equal the font at the picked index.
        EditorTabs.savedAndShown(activity, "font of ${activity.resources.getResourceEntryName(row)}") { font(it) == fonts[index] }
    }
}
