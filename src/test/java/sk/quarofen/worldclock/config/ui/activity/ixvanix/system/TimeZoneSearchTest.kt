/*
 * Drives IxvaNixActivity under Robolectric. Each test types into its SearchView and polls the main
 * looper until the RecyclerView rows or a status view reach the expected state, then clicks a row
 * and reads the activity result. The result is read as a TimeZoneInfoResult under the
 * "timezone_result_data" extra. GeoNamesStandIn is started before every activity is built and
 * stopped after every test. Tests that stop it early expect the GeoNames calls to fail and check
 * the error paths. One test rewrites Build.VERSION.SDK_INT for a single click and restores it in a
 * finally block.
 */
package sk.quarofen.worldclock.config.ui.activity.ixvanix.system

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources3.ViewIds
import geonames.GeoNamesStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import sk.quarofen.worldclock.config.ui.features.ixvanix.result.TimeZoneInfoResult

/**
 * The time zone search as the editors start it (IxvaNixActivity for a result): the user types part
 * of a name and picks a row; the caller gets the zone in the activity result.
 */
@RunWith(RobolectricTestRunner::class)
class TimeZoneSearchTest {
    private lateinit var controller: ActivityController<IxvaNixActivity>

    @Before
    fun start() {
        GeoNamesStandIn.start()
        // setup() takes the activity through create, start and resume, so its views exist before
        // any test body runs. The Intent carries no extras.
        controller = Robolectric.buildActivity(IxvaNixActivity::class.java, Intent()).setup()
    }

    @After
    fun stop() {
        GeoNamesStandIn.stop()
    }

    /**
     * A getter rather than a stored value, so it always reads the controller's current activity.
     */
    private val activity get() = controller.get()

    private fun view(id: Int): View = activity.findViewById(id)

    /** Runs the main looper until [done] holds (the GeoNames calls answer on other threads). */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Ten-second wall-clock deadline. The looper is idled on each pass, so callbacks that
        // background threads posted to the main thread run before done is checked.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // done is checked before the deadline, so a state reached on the last pass still
            // passes. After that, the description names what never happened.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Real sleep gives the background threads time to answer before the next idle.
            Thread.sleep(20)
        }
    }

    private fun type(text: String) {
        (view(ViewIds.ixvaNixSearchView) as SearchView).setQuery(text, false)
    }

    private fun rows(): List<String> {
        val list = view(ViewIds.ixvaNixSearchRecyclerView) as RecyclerView
        // Robolectric does not draw, so without this measure and layout pass the RecyclerView
        // attaches no children and childCount stays 0. measure(0, 0) passes UNSPECIFIED specs, and
        // the 5000-pixel-tall layout leaves room for every row these queries return.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        // Only attached children are read, so a row outside the laid-out area would be missing
        // from the list.
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(ViewIds.ixvaNixItemName).text.toString()
        }
    }

    private fun clickRow(name: String) {
        val list = view(ViewIds.ixvaNixSearchRecyclerView) as RecyclerView
        // Relies on an earlier rows() call having laid the list out. first() throws
        // NoSuchElementException when no row shows that name.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(ViewIds.ixvaNixItemName).text.toString() == name }
        row.performClick()
    }

    private fun result(): TimeZoneInfoResult {
        val shadow = shadowOf(activity)
        // Asserting here means every caller also checks RESULT_OK before reading the data.
        assertEquals(Activity.RESULT_OK, shadow.resultCode)
        val data = shadow.resultIntent
        // IntentCompat gives the typed getParcelableExtra on every API level.
        val result = IntentCompat.getParcelableExtra(data, "timezone_result_data", TimeZoneInfoResult::class.java)
        assertNotNull(result)
        return result!!
    }

    @Test
    fun picksACityOfTheBundledList() {
        // Before any query, the intro graphic is shown.
        assertEquals(View.VISIBLE, view(ViewIds.ixvaNixSearchIntroGraphic).visibility)
        type("prag")
        // Exactly two rows: the bundled zone first, then the GeoNames place with its country in
        // brackets. The wait repeats until the network row has joined the bundled one.
        waitFor("the bundled Prague and the GeoNames places") { rows() == listOf("Prague", "Prague (Czechia)") }
        clickRow("Prague")

        // A bundled zone already has its id, so the activity finishes at once. The GeoNames pick
        // below has to wait instead.
        assertTrue(activity.isFinishing)
        val picked = result().timeZoneInfo
        assertEquals("Europe/Prague", picked.timeZoneId)
        assertEquals("Prague", picked.timeZoneName)
    }

    @Test
    fun picksAGeoNamesPlaceWhoseZoneIsLookedUpByItsCoordinates() {
        type("brno")
        waitFor("Brno from GeoNames") { rows() == listOf("Brno (Czechia)") }
        clickRow("Brno (Czechia)")
        // A GeoNames place has no zone until a second lookup by its coordinates answers, so
        // finishing is awaited rather than asserted.
        waitFor("the zone lookup") { activity.isFinishing }

        val picked = result().timeZoneInfo
        assertEquals("Europe/Prague", picked.timeZoneId)
        assertEquals("Brno (Czechia)", picked.timeZoneName)
        // Coordinates are compared within 0.0001 because they are Floats.
        assertEquals(49.19522f, picked.lat!!, 0.0001f)
        assertEquals(16.60796f, picked.lng!!, 0.0001f)
    }

    @Test
    fun givesAndroid11AndOlderTheFormerNameOfKyivsZone() {
        type("kyiv")
        waitFor("Kyiv from GeoNames") { "Kyiv (Ukraine)" in rows() }
        val sdk = Build.VERSION.SDK_INT
        // API 30 is Android 11. The level is changed only after the rows have arrived. The finally
        // block restores it even if the wait times out, so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        try {
            clickRow("Kyiv (Ukraine)")
            waitFor("the zone lookup") { activity.isFinishing }
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        // On API 30 the result carries the older spelling of the zone id.
        assertEquals("Europe/Kiev", result().timeZoneInfo.timeZoneId)
    }

    @Test
    fun findsNamesWithDiacriticsTypedWithout() {
        type("sao paulo")
        // An accent-free query must put the accented name first. The second query replaces the
        // first.
        waitFor("São Paulo") { rows().firstOrNull() == "São Paulo" }
        type("zurich")
        waitFor("Zürich") { rows().firstOrNull() == "Zürich" }
        clickRow("Zürich")

        assertEquals("Europe/Zurich", result().timeZoneInfo.timeZoneId)
    }

    @Test
    fun aFailedZoneLookupShowsTheErrorAndKeepsThePickerOpen() {
        type("brno")
        waitFor("Brno from GeoNames") { rows() == listOf("Brno (Czechia)") }
        // Stopping after the rows are listed makes only the coordinate lookup fail, not the place
        // search.
        GeoNamesStandIn.stop()
        clickRow("Brno (Czechia)")
        waitFor("the error") { view(ViewIds.ixvaNixSearchNetError).visibility == View.VISIBLE }

        // Not finishing means no result is delivered and the user can pick again.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aFailedPlaceSearchStillListsTheBundledZones() {
        // Stopped before typing, so the GeoNames place search fails from the start.
        GeoNamesStandIn.stop()
        type("prag")
        waitFor("the bundled Prague alone, the search over") {
            // The hidden indicator proves the search has ended, so the wait cannot pass on the
            // bundled row before the failed GeoNames answer is handled.
            rows() == listOf("Prague") && view(ViewIds.ixvaNixSearchIndicator).visibility == View.GONE
        }
    }

    @Test
    fun showsTheEmptyResultWhenNothingMatches() {
        type("qqqq")
        // A query that matches nothing shows the empty-result graphic, hides the intro and lists
        // no rows.
        waitFor("the empty result") { view(ViewIds.ixvaNixSearchEmptyResultGraphic).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(ViewIds.ixvaNixSearchIntroGraphic).visibility)
        assertTrue(rows().isEmpty())
    }
}
