/*
 * Walks every row of the editor's General tab in one test, checking after each interaction that
 * the stored configuration changed as expected. Each switch is compared against a snapshot read
 * before any click, so the checks hold whichever way the defaults lie. The time zone row goes
 * through a search activity started for a result, whose answer the test feeds back. The name, date
 * format, marker and alignment rows open dialogs. The marker step reads the stored state again,
 * because which of its rows are enabled depends on switches flipped earlier, and the last checks
 * confirm that no dialog is left showing.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.general

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity
import sk.quarofen.worldclock.config.ui.features.edittextdialog.system.EditTextDialog
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult
import sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system.SingleChoiceDialog
import sk.quarofen.worldclock.config.view.PreferenceCheckboxView

/** The General tab: each row, as the user uses it, is stored at once and shown in the preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GeneralSettingsTabbedFragmentTest {

    @Test
    fun eachRowIsSavedAndPreviewed() {
        val activity = EditorTabs.open(0)
        // Captured before any change so each switch check asserts a flip rather than a fixed
        // value; for example, if hour24 starts false, the first click must leave it true.
        val start = EditorTabs.stored(activity)

        // The five switches.
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configParamHour24Pref))
        EditorTabs.savedAndShown(activity, "24-hour") { it.hour24 != start.hour24 }
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configParamHourLeadingZeroPref))
        EditorTabs.savedAndShown(activity, "leading zero") { it.leadingZero != start.leadingZero }
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configShowDatePref))
        EditorTabs.savedAndShown(activity, "show date") { it.showDate != start.showDate }
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configParamShowSecondsPref))
        EditorTabs.savedAndShown(activity, "show seconds") { it.showSeconds != start.showSeconds }
        EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configParamShowTimeSeparatorPref))
        EditorTabs.savedAndShown(activity, "show separator") { it.showTimeSeparator != start.showTimeSeparator }
        // Back to the 12-hour clock, with date shown and seconds shown, for the marker rules below.
        if (EditorTabs.stored(activity).hour24) {
            EditorTabs.click(activity.findViewById<PreferenceCheckboxView>(R.id.configParamHour24Pref))
            // The extra click only runs when the flip above turned hour24 on, so afterwards hour24
            // is false either way.
            EditorTabs.savedAndShown(activity, "12-hour") { !it.hour24 }
        }

        // Change time zone: the time zone search answers, and its pick is stored.
        EditorTabs.click(activity.findViewById(R.id.configParamChangeTimeZonePref))
        val search = shadowOf(activity).nextStartedActivityForResult
        assertEquals(IxvaNixActivity::class.java.name, search.intent.component!!.className)
        // The coordinates travel inside the parcelable result; the check below reads latitude
        // 22.5f back, proving they reach the stored configuration along with the zone id and name.
        val picked = TimeZoneInfoResult(ConfigId(-1), TimeZoneInfo("Kolkata", "Kolkata (India)", "Asia/Kolkata", 22.5f, 88.3f))
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("timezone_result_data", picked))
        EditorTabs.savedAndShown(activity, "time zone") { it.timeZoneId == "Asia/Kolkata" && it.timeZoneName == "Kolkata (India)" && it.latitude == 22.5f }

        // Time zone name: the edit-text dialog, prefilled; OK stores the text.
        EditorTabs.click(activity.findViewById(R.id.configParamEditTimeZoneNamePref))
        val nameDialog = EditorTabs.dialog(activity, EditTextDialog::class.java)
        val field = nameDialog.dialog!!.findViewById<EditText>(R.id.dialogEditText)
        // The field starts with the name stored from the search result, so the dialog is prefilled
        // from the stored configuration, not left empty.
        assertEquals("Kolkata (India)", field.text.toString())
        field.setText("Home")
        (nameDialog.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The check waits for "Home" to replace "Kolkata (India)" after the positive button is
        // pressed.
        EditorTabs.savedAndShown(activity, "time zone name") { it.timeZoneName == "Home" }

        // Date format: a single choice, one row per format.
        EditorTabs.click(activity.findViewById(R.id.configParamDateFormatPref))
        // The row index is DATE_FORMAT_LONG.ordinal, so rows are assumed to follow the enum's
        // declaration order.
        EditorTabs.pickRow(list(EditorTabs.dialog(activity, SingleChoiceDialog::class.java)), DateFormat.DATE_FORMAT_LONG.ordinal)
        EditorTabs.savedAndShown(activity, "date format") { it.dateFormat == DateFormat.DATE_FORMAT_LONG }

        // Marker position: "with the date" needs the date shown, "with the seconds" is off while seconds are shown.
        val shownNow = EditorTabs.stored(activity)
        // shownNow is taken after the switch flips because the marker rows' enabled state follows
        // the current values; for example, with showSeconds true the SECONDS row must be disabled,
        // and with showDate false the DATE row must be.
        EditorTabs.click(activity.findViewById(R.id.configParamTimeMarkerPositionPref))
        val markers = list(EditorTabs.dialog(activity, SingleChoiceDialog::class.java))
        assertEquals(shownNow.showDate, EditorTabs.row(markers, MarkerPosition.DATE.ordinal).isEnabled)
        assertEquals(!shownNow.showSeconds, EditorTabs.row(markers, MarkerPosition.SECONDS.ordinal).isEnabled)
        // Row 0 is picked, and the check below expects it to be MARKER_NONE.
        EditorTabs.pickRow(markers, 0)
        EditorTabs.savedAndShown(activity, "marker position") { it.markerPosition == MarkerPosition.MARKER_NONE }

        // Alignment: a single choice.
        EditorTabs.click(activity.findViewById(R.id.configParamAlignmentPref))
        EditorTabs.pickRow(list(EditorTabs.dialog(activity, SingleChoiceDialog::class.java)), Alignment.ALIGN_CENTER.ordinal)
        EditorTabs.savedAndShown(activity, "alignment") { it.alignment == Alignment.ALIGN_CENTER }
        // After the last pick, no dialog fragment under the nav host may still be added and not
        // being removed, so a choice must dismiss its dialog rather than leave it stacked.
        assertFalse(EditorTabs.navHost(activity).childFragmentManager.fragments.any { it is DialogFragment && it.isAdded && !it.isRemoving })
        // isShown is true only when the row and all its ancestors are visible and attached, so
        // this confirms the tab itself is back on screen.
        assertTrue(activity.findViewById<View>(R.id.configParamAlignmentPref).isShown)
    }

    /**
     * The !! fails if the dialog fragment has not created its dialog yet.
     */
    private fun list(dialog: SingleChoiceDialog): RecyclerView = dialog.dialog!!.findViewById(R.id.dialogRecyclerView)
}
