/*
 * Starts the app's launcher activity under Robolectric as a returning user and walks the view tree
 * for the toolbar whose menu holds the About item. It opens About through that menu, then taps its
 * rows and checks the Intent each one starts. The main looper is idled in small steps against a
 * wall-clock deadline because screens, consent state and remote values arrive asynchronously.
 * PlayStoreStandIn.reset() runs before each test. UserMessagingPlatform.updateReports, a static
 * consent status that two tests set, is put back to NOT_REQUIRED after each test so no state
 * carries over.
 */
package sk.quarofen.worldclock.config.ui.features.about.system

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.PlayStoreStandIn
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sk.quarofen.worldclock.config.ui.AddClockSteps
import sk.quarofen.worldclock.R

/** The About screen from the program's start: the launcher activity, then the main menu's About item. */
@RunWith(RobolectricTestRunner::class)
class AboutScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        PlayStoreStandIn.reset()
    }

    @After
    fun tearDown() {
        // Static value, so it has to be reset or the next test would start with the previous
        // test's consent status.
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.NOT_REQUIRED
    }

    /**
     * idleFor advances the looper clock by the given time, 300 ms by default, running every task
     * due by then, delayed ones included.
     */
    private fun idle(millis: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun idleUntil(done: () -> Boolean) {
        // Fifteen-second deadline. done is checked first, so a state that is already reached
        // returns without idling.
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            idle(50)
            // Real sleep lets background threads post their answers between idles.
            Thread.sleep(5)
        }
    }

    private fun toolbar(view: View): Toolbar? {
        // Depth-first search in child order. Only a Toolbar whose menu already has the About item
        // counts. The first match is returned, or null when none is attached yet.
        if (view is Toolbar && view.menu.findItem(R.id.menu_item_about_app) != null) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) toolbar(view.getChildAt(i))?.let { return it }
        return null
    }

    /** Starts the launcher activity as a returning user and opens About from the main screen's menu. */
    private fun openAbout(): Activity {
        AddClockSteps.returningUser()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The activity class comes from the package manager's launch intent, so the test follows
        // whichever activity the manifest marks as launcher.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        idleUntil { toolbar(activity.window.decorView) != null }
        // Runs the About item as if it were selected from the menu, with no flags.
        toolbar(activity.window.decorView)!!.menu.performIdentifierAction(R.id.menu_item_about_app, 0)
        // The About toolbar appearing is the sign that the About screen is showing.
        idleUntil { activity.findViewById<View>(R.id.aboutToolbar) != null }
        return activity
    }

    /** Taps a row and lets its 250 ms click window pass. */
    private fun tap(activity: Activity, row: Int) {
        activity.findViewById<View>(row).performClick()
        idle()
    }

    private fun startedView(activity: Activity): Intent {
        // nextStartedActivity takes the oldest recorded start and returns null when nothing was
        // started, in which case reading action throws.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        return started
    }

    @Test
    fun aboutShowsTheVersion() {
        val activity = openAbout()
        // Version name with the version code in brackets.
        assertEquals("Version 1.5.0 (50)", activity.findViewById<TextView>(R.id.aboutVersionTxt).text.toString())
    }

    @Test
    fun privacyPolicyOpensTheAddressFromRemoteConfig() {
        val activity = openAbout()
        tap(activity, R.id.aboutPrivacyPolicy)
        assertEquals(Uri.parse("https://www.iubenda.com/privacy-policy/00000000/full-legal"), startedView(activity).data)
    }

    @Test
    fun developerPageOpensTheAddressFromRemoteConfigInTheStore() {
        val activity = openAbout()
        tap(activity, R.id.aboutOtherApps)
        val started = startedView(activity)
        assertEquals(Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"), started.data)
        // The Intent is pinned to the store app's package, not left for any browser to handle.
        assertEquals("com.android.vending", started.`package`)
    }

    @Test
    fun rateAppOpensTheAppsStorePage() {
        val activity = openAbout()
        tap(activity, R.id.aboutRateApp)
        val started = startedView(activity)
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=sk.quarofen.worldclock"), started.data)
        assertEquals("com.android.vending", started.`package`)
    }

    @Test
    fun aRowWhoseActivityCannotStartLeavesTheScreenAndStillAnswers() {
        val activity = openAbout()
        // No store app on this device: the store-pinned intent has no activity to start.
        shadowOf(app).checkActivities(true)
        tap(activity, R.id.aboutRateApp)
        // Null means the failed start left nothing recorded.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
        // isShown holds only if the view and all its ancestors are visible, so the About screen is
        // still in front.
        assertTrue(activity.findViewById<View>(R.id.aboutToolbar).isShown)
        // The failure was caught in the row's click flow: once the intent can start, the next tap opens the page.
        shadowOf(app).checkActivities(false)
        tap(activity, R.id.aboutRateApp)
        // The same row now starts its Intent, so the earlier failure left the row usable.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=sk.quarofen.worldclock"), startedView(activity).data)
    }

    @Test
    fun privacySettingsIsHiddenWhenConsentDoesNotRequireIt() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.NOT_REQUIRED
        val activity = openAbout()
        // A full second lets the consent check finish, so the GONE check cannot pass only because
        // the row had not been updated yet.
        idle(1000)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.aboutPrivacySettings).visibility)
    }

    @Test
    fun privacySettingsShowsWhenConsentRequiresItAndOpensThePrivacyOptionsForm() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.REQUIRED
        val activity = openAbout()
        val row = activity.findViewById<View>(R.id.aboutPrivacySettings)
        // The row appears only after the asynchronous consent check reports REQUIRED.
        idleUntil { row.visibility == View.VISIBLE }
        val events = FirebaseAnalytics.getInstance(app).a.events
        // Counted before the tap so that only the event from this tap is compared below.
        val before = events.count { it.name == "ad_consent_shown" }
        // The start answered the consent form; the row's form is answered again (the stand-in's answer is stored).
        app.getSharedPreferences("ump_stand_in", 0).edit().clear().commit()

        tap(activity, R.id.aboutPrivacySettings)

        // After the form is answered the status is OBTAINED.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
        val shown = events.filter { it.name == "ad_consent_shown" }
        assertEquals(before + 1, shown.size)
        // The newest event must carry "user requested" as its consent_source.
        assertEquals("user requested", shown.last().params.getString("consent_source"))
    }

    @Test
    fun usedLibrariesListsTheShippedLibrariesAndARowOpensItsPage() {
        val activity = openAbout()
        tap(activity, R.id.aboutOpenSourceLicenses)
        idleUntil { activity.findViewById<RecyclerView>(R.id.usedLibsRecyclerView) != null }
        val list = activity.findViewById<RecyclerView>(R.id.usedLibsRecyclerView)
        val names = app.resources.getStringArray(R.array.used_libs_names)
        val urls = app.resources.getStringArray(R.array.used_libs_urls)
        // One list item per name in the resource array. The isNotEmpty check stops the test from
        // passing with both sides empty.
        assertEquals(names.size, list.adapter!!.itemCount)
        assertTrue(names.isNotEmpty())

        // An exact 360 by 640 layout attaches the rows. Row 1 is the second library, so its
        // started Intent must carry urls[1], the matching index.
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 360, 640)
        list.getChildAt(1).performClick()

        assertEquals(Uri.parse(urls[1]), startedView(activity).data)
    }
}
