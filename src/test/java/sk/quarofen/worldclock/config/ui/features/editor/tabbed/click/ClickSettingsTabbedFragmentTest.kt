/*
 * Drives the editor's Click tab through a user's taps and checks that each choice is both stored
 * and shown on screen. The test first registers a package, so that the app picker's answer has a
 * label to show, and then opens the Click tab. It then takes three steps in order: choosing the
 * launch-app action reveals the app row, answering the picker stores the package and shows its
 * label, and switching back hides the row. All three steps share one activity and one row view, so
 * each step starts from the state the one before it left.
 */
package sk.quarofen.worldclock.config.ui.features.editor.tabbed.click

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.ClickAction
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs
import sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system.SingleChoiceDialog

/** The Click tab: the tap action (single choice) and the app to open (the app picker), stored at once; the app's label is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ClickSettingsTabbedFragmentTest {

    @Test
    fun tapActionAndAppAreSavedAndShown() {
        val activity = EditorTabs.open(0)
        val notes = PackageInfo().apply {
            packageName = "org.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.notes"; nonLocalizedLabel = "Notes" }
        }
        // The subtitle checked later is the nonLocalizedLabel set above, so the package is
        // registered with the shadow package manager before the picker answers.
        shadowOf(activity.packageManager).installPackage(notes)
        EditorTabs.tab(activity, R.id.fragment_editor_click)

        // Tap action: launch an app; the app row then shows, with "no app" as its subtitle.
        EditorTabs.click(activity.findViewById(R.id.configParamClickActionPref))
        val dialog = EditorTabs.dialog(activity, SingleChoiceDialog::class.java)
        // The row index passed is the enum's ordinal, so this relies on the dialog listing
        // ClickAction values in declaration order.
        EditorTabs.pickRow(dialog.dialog!!.findViewById<RecyclerView>(R.id.dialogRecyclerView), ClickAction.CLICK_LAUNCH_APP.ordinal)
        EditorTabs.savedAndShown(activity, "tap action") { it.clickAction == ClickAction.CLICK_LAUNCH_APP }
        val selectApp = activity.findViewById<View>(R.id.configParamClickSelectAppPref)
        // The row's visibility is polled through idleUntil rather than asserted at once, since it
        // only has to become visible after the looper has run.
        EditorTabs.idleUntil("the app row") { selectApp.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.pref_editor_click_select_app_subtitle_empty), subtitle(selectApp))

        // Select app: the app picker answers with the package; it is stored and its label shown.
        EditorTabs.click(selectApp)
        // nextStartedActivityForResult removes the recorded start from the shadow's queue, and the
        // returned request is what receiveResult needs to route the answer back to the right
        // caller.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ApplicationPickerActivity::class.java.name, picker.intent.component!!.className)
        // The answer copies res_key from the request unchanged and names the package in
        // res_package, so the caller receives the key it sent.
        val answer = Intent().putExtra("res_key", picker.intent.getStringExtra("res_key")).putExtra("res_package", "org.example.notes")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer)
        EditorTabs.savedAndShown(activity, "selected app") { it.clickSelectedApp == "org.example.notes" }
        EditorTabs.idleUntil("the app's label") { subtitle(selectApp) == "Notes" }

        // Back to opening the clock app: the app row hides.
        EditorTabs.click(activity.findViewById(R.id.configParamClickActionPref))
        // The action dialog is reopened; this time the row at CLICK_LAUNCH_DWC's ordinal is
        // picked, which must hide the app row again.
        EditorTabs.pickRow(EditorTabs.dialog(activity, SingleChoiceDialog::class.java).dialog!!.findViewById(R.id.dialogRecyclerView),
            ClickAction.CLICK_LAUNCH_DWC.ordinal)
        EditorTabs.savedAndShown(activity, "tap action back") { it.clickAction == ClickAction.CLICK_LAUNCH_DWC }
        EditorTabs.idleUntil("the app row hidden") { selectApp.visibility != View.VISIBLE }
    }

    /**
     * Reads the text of the row's preferenceSubtitleTxt; a row without that view fails here with a
     * NullPointerException.
     */
    private fun subtitle(row: View) = row.findViewById<TextView>(R.id.preferenceSubtitleTxt).text.toString()
}
