/*
 * Installs four packages into Robolectric's package manager before each test, three with a
 * MAIN/LAUNCHER activity. It then opens ApplicationPickerActivity with the Intent from
 * ErrorResults.createAppPickerIntent, with com.example.camera as the earlier choice and
 * "selected_app" as the result key. Tests wait for the main list to fill and lay the RecyclerViews
 * out at phone width so rows attach. They type into the search field's EditText and check labels,
 * checked state, bold spans, the result Intent and back navigation. The full list and the search
 * results are separate RecyclerViews.
 */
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
import android.view.View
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
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.activity.apppicker.system.ApplicationPickerActivity

/**
 * The app picker as the click settings start it (ErrorResults.createAppPickerIntent), with three
 * launchable apps and one without a launcher entry installed besides this one.
 */
@RunWith(RobolectricTestRunner::class)
class ApplicationPickerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun installApps() {
        install("com.example.camera", "Camera", launchable = true)
        // The label has spaces on both sides, yet the rows show "Calendar" and sort it first.
        install("com.example.calendar", " Calendar ", launchable = true)
        install("com.example.notes", "Notes", launchable = true)
        // No launcher activity, so this package must not appear among the rows.
        install("com.example.sync", "Sync service", launchable = false)
    }

    private fun install(packageName: String, label: String, launchable: Boolean) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().apply {
            this.packageName = packageName
            // nonLocalizedLabel supplies the label directly, without a string resource.
            nonLocalizedLabel = label
        }
        val pm = shadowOf(app.packageManager)
        pm.installPackage(info)
        if (launchable) {
            val component = ComponentName(packageName, "$packageName.Main")
            pm.addActivityIfNotPresent(component)
            // A MAIN action with the LAUNCHER category is what makes a package count as launchable
            // here.
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    private fun start(): Activity {
        val intent = ErrorResults.createAppPickerIntent(app, "com.example.camera", "selected_app")
        val activity = Robolectric.buildActivity(ApplicationPickerActivity::class.java, intent).setup().get()
        // The list fills asynchronously. A non-zero item count means loading is done.
        idleUntil { list(activity, R.id.applicationPickerRecyclerView).adapter!!.itemCount > 0 }
        return activity
    }

    private fun list(activity: Activity, id: Int) = activity.findViewById<RecyclerView>(id)

    /** The rows of a list, laid out at phone size. */
    private fun rows(list: RecyclerView): List<CheckedTextView> {
        // The width is exactly 360 and the height at most 2000, so the list takes only the height
        // its rows need and layout uses that measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 360, list.measuredHeight)
        // Each attached row must be a CheckedTextView, or the cast throws.
        return (0 until list.childCount).map { list.getChildAt(it) as CheckedTextView }
    }

    private fun search(activity: Activity, text: String): List<CheckedTextView> {
        // Reaches the EditText inside the TextInputLayout. setText fires its text watchers.
        activity.findViewById<View>(R.id.applicationPickerSearchBar).let { (it as com.google.android.material.textfield.TextInputLayout).editText as EditText }.setText(text)
        // Idling lets the filtered list be posted before rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        return rows(list(activity, R.id.applicationPickerSearchRecyclerView))
    }

    @Test
    fun listsTheLaunchableAppsWithIconAndLabelAndChecksTheOneChosenBefore() {
        val activity = start()
        val rows = rows(list(activity, R.id.applicationPickerRecyclerView))

        // Three launchable packages plus this app itself, sorted by label. "Sync service" is
        // absent.
        assertEquals(listOf("Calendar", "Camera", "Notes", "World Clock"), rows.map { it.text.toString() })
        // Index 0 of the relative compound drawables is the start drawable, the app icon.
        rows.forEach { assertNotNull(it.compoundDrawablesRelative[0]) }
        // Only Camera, at index 1, is checked, because it is the package passed as the earlier
        // choice.
        assertEquals(listOf(false, true, false, false), rows.map { it.isChecked })
    }

    @Test
    fun searchKeepsTheAppsThatMatchAndBoldsTheMatch() {
        val activity = start()

        // Upper-case "CA" matches "Calendar" and "Camera", so the match ignores case.
        val found = search(activity, "CA")

        assertEquals(listOf("Calendar", "Camera"), found.map { it.text.toString() })
        for (row in found) {
            val text = row.text as Spanned
            // single() requires exactly one StyleSpan per row.
            val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
            assertEquals(Typeface.BOLD, bold.style)
            assertEquals(0, text.getSpanStart(bold))
            // The bold span runs from 0 to 2 end-exclusive, the two matched characters at the
            // label's start.
            assertEquals(2, text.getSpanEnd(bold))
        }
    }

    @Test
    fun theBoldSpanFollowsAMatchInsideTheLabelAndAClearedSearchShowsNoResults() {
        val activity = start()

        val found = search(activity, "ER")

        // "ER" matches only "Camera": c, a, m, e, r, a puts "er" at indices 3 and 4.
        assertEquals(listOf("Camera"), found.map { it.text.toString() })
        val text = found.single().text as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(3, text.getSpanStart(bold))
        // The end is exclusive, so 3 to 5 covers exactly "er".
        assertEquals(5, text.getSpanEnd(bold))
        // An empty query lists no search rows, while the full list keeps its four rows.
        assertEquals(0, search(activity, "").size)
        assertEquals(4, rows(list(activity, R.id.applicationPickerRecyclerView)).size)
    }

    @Test
    fun aSearchWithNoMatchShowsAnEmptyList() {
        val activity = start()
        assertEquals(0, search(activity, "zz").size)
        // The adapter count is checked too, so zero rows is not merely a list that was never laid
        // out.
        assertEquals(0, list(activity, R.id.applicationPickerSearchRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun tappingAnAppReturnsTheResultKeyAndItsPackageAndFinishes() {
        val activity = start()

        // Index 2 in label order is Notes.
        rows(list(activity, R.id.applicationPickerRecyclerView))[2].performClick()

        val shadow = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        // res_key echoes the key passed in the Intent. res_package is the tapped app's package.
        assertEquals("selected_app", shadow.resultIntent.getStringExtra("res_key"))
        assertEquals("com.example.notes", shadow.resultIntent.getStringExtra("res_package"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backClosesThePickerWithoutAResult() {
        val activity = start()
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        // Only an OK result is ruled out, whatever other code is set.
        assertFalse(shadowOf(activity).resultCode == Activity.RESULT_OK)
    }
}
