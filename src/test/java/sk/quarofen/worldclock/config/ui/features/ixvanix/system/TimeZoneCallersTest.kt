/*
 * Starts the app from its launcher intent and drives the three screens that open the time zone
 * search, checking where each one puts the picked zone. Shared helpers do most of the work. settle
 * advances the main looper's clock, waitFor polls a condition against a 10 s wall-clock limit, tap
 * and search act as a user would, and texts collects the visible text views with a given id.
 * storeClock and storedClock write and read the first clock slot through the app's Hilt component,
 * so a test can seed a clock before launch and check afterwards what was saved. GeoNamesStandIn is
 * started before each test and stopped after it.
 */
package sk.quarofen.worldclock.config.ui.features.ixvanix.system

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigurationsList
import app.di.AppComponent
import app.resources3.ViewIds
import app.timezone2.ConfigurationRepository
import geonames.GeoNamesStandIn
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import sk.quarofen.worldclock.config.ui.AddClockSteps
import sk.quarofen.worldclock.DigiWorldClockApplication
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.activity.ixvanix.system.IxvaNixActivity
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The screens that open the time zone search get the picked zone: the choose-time-zone screen
 * (adding a clock), the main screen's "change time zone" (saved into that clock) and the editor's
 * general tab. Each starts from the launcher activity as a user does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class TimeZoneCallersTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric
     * created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        GeoNamesStandIn.start()
    }

    @After
    fun stop() {
        GeoNamesStandIn.stop()
    }

    /** Lets the main looper run, its clock advancing (the screens debounce taps by 250 ms). */
    private fun settle() {
        // Twenty rounds of 100 ms move the looper clock 2 s in total, well past the 250 ms
        // debounce; the 20 ms real sleep in each round lets other threads run before the next
        // idle.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time, not looper time; each failed check costs one settle,
        // which is about 400 ms of real sleep and 2 s of looper time.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            // check throws IllegalStateException with a message naming what never became true.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            settle()
        }
    }

    /** A returning user's start: the main list. */
    private fun launchApp(): Activity {
        // Called before the activity is built, so the launch sees the returning-user state.
        AddClockSteps.returningUser()
        // The launch intent is resolved from the package manager rather than naming an activity
        // class, so the test starts the same activity a home screen would.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, post-create, resume and visible; the
        // wait then lasts until the main list's FAB exists in the view tree.
        return Robolectric.buildActivity(cls, intent).setup().get().also { waitFor("the main list") { it.findViewById<View>(ViewIds.mainConfigFab) != null } }
    }

    private fun Activity.tap(id: Int) {
        findViewById<View>(id).performClick()
        settle()
    }

    private fun Activity.texts(id: Int): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with everything under it, so the list
            // holds only text the user could see, in depth-first order from the decor view.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.id == id) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    /** In the open time zone search: types [text] and taps the row named [row]. */
    private fun Activity.search(text: String, row: String) {
        // submit is false, so only the query text changes; the matching row is then awaited below.
        findViewById<SearchView>(ViewIds.ixvaNixSearchView).setQuery(text, false)
        val list = findViewById<RecyclerView>(ViewIds.ixvaNixSearchRecyclerView)
        // Only the RecyclerView's attached children are seen, so the wanted row must be among
        // those laid out.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        // Every row is expected to have an ixvaNixItemName text view; a row without one fails this
        // lookup with a NullPointerException.
        waitFor("row $row") { rows().any { it.findViewById<TextView>(ViewIds.ixvaNixItemName).text.toString() == row } }
        rows().first { it.findViewById<TextView>(ViewIds.ixvaNixItemName).text.toString() == row }.performClick()
        settle()
    }

    /**
     * Reaches the ConfigurationsList through the Hilt component's timeFormatterProvider; if that
     * binding yields another type, the cast fails with a ClassCastException.
     */
    private val configurations: ConfigurationsList
        get() = ((app as DigiWorldClockApplication).generatedComponent() as AppComponent).timeFormatterProvider.get() as ConfigurationsList

    /** A clock in the first slot, stored as the editor wizard stores a new one. */
    private fun storeClock(timeZoneId: String, timeZoneName: String) = runBlocking {
        // The current first-slot snapshot serves as the base, so only the zone id and name differ
        // from what is stored.
        val defaults = configurations.getConfigurations()[0].configurationFlow.first()
        // A repository over the first slot's own data store saves the copy, with the current time
        // passed as the first argument.
        @Suppress("UNCHECKED_CAST")
        ConfigurationRepository(configurations.getConfigurations()[0].dataStore as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>, configurations, Dispatchers.IO)
            .saveSnapshot(System.currentTimeMillis(), defaults.copy(timeZoneId = timeZoneId, timeZoneName = timeZoneName))
    }

    /**
     * first() returns the value the first slot's flow currently emits, blocking until it has one.
     */
    private fun storedClock(): ConfigurationSnapshot = runBlocking { configurations.getConfigurations()[0].configurationFlow.first() }

    @Test
    fun theChooseTimeZoneScreenGetsThePickedZone() {
        val activity = launchApp()
        // The FAB opens the add-clock flow; the next tap opens the time zone search from it.
        activity.tap(ViewIds.mainConfigFab)
        activity.tap(ViewIds.chooseTimezoneChangeTimezoneButton)
        activity.search("prag", "Prague")

        // The visible zone texts must be exactly ["Prague"], so a screen still showing a second
        // zone text fails the comparison.
        waitFor("the preview in Prague") { activity.texts(R.id.timeDateDigitalTimezone) == listOf("Prague") }
        activity.tap(ViewIds.chooseTimezoneContinueButton)
        activity.findViewById<RecyclerView>(ViewIds.themePickerRecyclerViewBWThemes).getChildAt(0).performClick()
        settle()
        // Picking the first black-and-white theme starts the wizard; nextStartedActivity takes
        // that recorded intent, whose snapshot must carry the picked zone.
        val wizard = shadowOf(activity).nextStartedActivity
        // IntentCompat.getParcelableExtra calls the typed API on newer SDKs and the older one
        // otherwise.
        val snapshot = androidx.core.content.IntentCompat.getParcelableExtra(wizard, "extra_editor_wizard_conf_snapshot", ConfigurationSnapshot::class.java)!!
        assertEquals("Europe/Prague", snapshot.timeZoneId)
        assertEquals("Prague", snapshot.timeZoneName)
    }

    @Test
    fun theMainScreenSavesTheZoneIntoThatClock() {
        // Seeded before launch, so the main list opens showing this clock.
        storeClock("Europe/Prague", "Prague")
        val activity = launchApp()
        waitFor("the Prague clock") { activity.texts(R.id.timeDateDigitalTimezone) == listOf("Prague") }
        activity.tap(R.id.configurationPreviewActionMore)
        // The popup item is not clicked through the UI; the shadow's listener is called directly
        // with the change-timezone item, as if the user had chosen it.
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.menu_item_change_timezone))
        settle()
        activity.search("zurich", "Zürich")

        // The screen is checked first, then the stored values, so the zone must be both shown and
        // saved.
        waitFor("the Zürich clock") { activity.texts(R.id.timeDateDigitalTimezone) == listOf("Zürich") }
        assertEquals("Europe/Zurich", storedClock().timeZoneId)
        assertEquals("Zürich", storedClock().timeZoneName)
    }

    @Test
    fun theEditorsGeneralTabSavesThePickedZone() {
        storeClock("Europe/Prague", "Prague")
        val main = launchApp()
        waitFor("the Prague clock") { main.texts(R.id.timeDateDigitalTimezone) == listOf("Prague") }
        main.tap(R.id.configurationPreviewActionEdit)
        val editorIntent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val editorController = Robolectric.buildActivity(Class.forName(editorIntent.component!!.className) as Class<Activity>, editorIntent).setup()
        val editor = editorController.get()
        settle()
        editor.tap(ViewIds.configParamChangeTimeZonePref)
        val searchIntent = shadowOf(editor).nextStartedActivityForResult
        assertEquals(IxvaNixActivity::class.java.name, searchIntent.intent.component!!.className)

        // The search runs as the system starts it for the result, and its answer goes back.
        val search = Robolectric.buildActivity(IxvaNixActivity::class.java, searchIntent.intent).setup().get()
        search.search("zurich", "Zürich")
        shadowOf(editor).receiveResult(searchIntent.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Polled because the save may finish after receiveResult returns.
        waitFor("the zone saved") { storedClock().timeZoneId == "Europe/Zurich" }
        assertEquals("Zürich", storedClock().timeZoneName)
    }
}
