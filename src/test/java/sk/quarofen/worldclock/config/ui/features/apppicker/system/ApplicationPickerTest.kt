package sk.quarofen.worldclock.config.ui.features.apppicker.system

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import fragmentutil.ErrorResults
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity

/**
 * Issue 10: the app picker, started with the intent the editor's Click tab builds
 * (ErrorResults.createAppPickerIntent: the package chosen before and the result key).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ApplicationPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Installs a launchable app, as the launcher would list it. */
    private fun install(packageName: String, label: String) {
        val pm = shadowOf(app.packageManager)
        val info = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
        }
        pm.installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = info })
        val main = ComponentName(packageName, "$packageName.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Before
    fun installApps() {
        install("org.example.calendar", "Calendar")
        install("org.example.camera", "  Camera ")
        install("org.example.notes", "Notes")
        // An installed package with no launcher activity is not offered.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.service"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.service"; nonLocalizedLabel = "Service" }
        })
    }

    private fun idle() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun start(selected: String?): ActivityController<ApplicationPickerActivity> {
        val intent = ErrorResults.createAppPickerIntent(app, selected, "selected_app")
        val controller = Robolectric.buildActivity(ApplicationPickerActivity::class.java, intent).setup()
        idle()
        return controller
    }

    private fun rows(activity: Activity, listId: Int): List<CheckedTextView> {
        val list = activity.findViewById<RecyclerView>(listId)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    private fun search(activity: Activity, text: String) {
        val field = activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.applicationPickerSearchBar).editText as EditText
        field.setText(text)
        idle()
    }

    @Test
    fun listsTheLaunchableAppsWithIconAndLabelAndChecksTheOneChosenBefore() {
        val activity = start("org.example.camera").get()
        val rows = rows(activity, R.id.applicationPickerRecyclerView)
        val labels = rows.map { it.text.toString() }
        assertTrue(labels.containsAll(listOf("Calendar", "Camera", "Notes")))
        assertFalse(labels.contains("Service"))
        assertEquals(labels.sortedBy { it.lowercase() }, labels)
        rows.forEach { assertNotNull(it.compoundDrawablesRelative[0]) }
        assertEquals(listOf("Camera"), rows.filter { it.isChecked }.map { it.text.toString() })
    }

    /** The bold span of a search row: start and end. */
    private fun bold(row: CheckedTextView): Pair<Int, Int> {
        val text = row.text as Spanned
        val span = text.getSpans(0, text.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        return text.getSpanStart(span) to text.getSpanEnd(span)
    }

    @Test
    fun searchKeepsTheMatchingAppsAndBoldsTheMatch() {
        val activity = start(null).get()
        search(activity, "CA")
        var rows = rows(activity, R.id.applicationPickerSearchRecyclerView)
        assertEquals(listOf("Calendar", "Camera"), rows.map { it.text.toString() })
        assertEquals(0 to 2, bold(rows[1]))
        search(activity, "er")
        rows = rows(activity, R.id.applicationPickerSearchRecyclerView)
        assertEquals(listOf("Camera"), rows.map { it.text.toString() })
        assertEquals(3 to 5, bold(rows[0]))
        // A cleared field shows no search results; the full list stays.
        search(activity, "")
        assertTrue(rows(activity, R.id.applicationPickerSearchRecyclerView).isEmpty())
        assertTrue(rows(activity, R.id.applicationPickerRecyclerView).size >= 3)
    }

    @Test
    fun searchWithNoMatchShowsAnEmptyList() {
        val activity = start(null).get()
        search(activity, "xyz")
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.applicationPickerSearchRecyclerView).adapter!!.itemCount)
        assertTrue(rows(activity, R.id.applicationPickerSearchRecyclerView).isEmpty())
    }

    @Test
    fun tappingAnAppReturnsItWithTheResultKeyAndFinishes() {
        val activity = start("org.example.camera").get()
        rows(activity, R.id.applicationPickerRecyclerView).first { it.text.toString() == "Notes" }.performClick()
        idle()
        val shadow = shadowOf(activity)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        assertEquals("selected_app", shadow.resultIntent.getStringExtra("res_key"))
        assertEquals("org.example.notes", shadow.resultIntent.getStringExtra("res_package"))
    }
}
