package sk.quarofen.worldclock.config.ui.features.about.system

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.config.ConfigRepository
import app.di.AppComponent
import kotlinx.coroutines.runBlocking
import sk.quarofen.worldclock.DigiWorldClockApplication
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sk.quarofen.worldclock.MainActivity
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.features.usedlibs.system.UsedLibsFragment

/** Issue 10: the About screen's rows and the used-libraries screen, reached from the main screen's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class AboutFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun resetConsent() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.NOT_REQUIRED
        UserMessagingPlatform.formGrants = true
    }

    private fun idle() {
        repeat(8) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The user has set up a first clock (the editor saves appInitDone), so the consent flow runs. */
    private fun setUpDone() = runBlocking {
        val component = (app as DigiWorldClockApplication).generatedComponent() as AppComponent
        (component.clockFormatterProvider.get() as ConfigRepository).appInitDone.set(true)
    }

    /** Starts the program as a launcher does, then chooses About in the main screen's menu. */
    private fun openAbout(): MainActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle()
        activity.findViewById<Toolbar>(R.id.mainConfigToolbar).menu.performIdentifierAction(R.id.menu_item_about_app, 0)
        idle()
        return activity
    }

    /** Taps the row [rowId] and returns the activity the app started. */
    private fun tap(activity: MainActivity, rowId: Int): Intent? {
        activity.findViewById<View>(rowId).performClick()
        idle()
        return shadowOf(activity).nextStartedActivity
    }

    private fun currentFragment(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.mainActivityConfigFragmentContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Test
    fun aboutShowsTheVersion() {
        val activity = openAbout()
        assertTrue(currentFragment(activity) is AboutFragment)
        assertEquals(app.getString(R.string.pref_about_app), activity.findViewById<Toolbar>(R.id.aboutToolbar).title.toString())
        assertEquals("Version 1.5.0 (50)", activity.findViewById<TextView>(R.id.aboutVersionTxt).text.toString())
    }

    @Test
    fun privacyPolicyOpensTheRemoteConfigUrl() {
        val started = tap(openAbout(), R.id.aboutPrivacyPolicy)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://www.iubenda.com/privacy-policy/00000000/full-legal", started.dataString)
    }

    @Test
    fun developerPageOpensTheRemoteConfigUrl() {
        val started = tap(openAbout(), R.id.aboutOtherApps)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/dev?id=0000000000000000000", started.dataString)
    }

    @Test
    fun rateAppOpensTheStorePage() {
        val started = tap(openAbout(), R.id.aboutRateApp)!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, started.dataString)
        assertEquals("com.android.vending", started.`package`)
    }

    @Test
    fun aRowWhoseActivityCannotStartLeavesTheScreenAsItIs() {
        val activity = openAbout()
        // No store app on this device: the store-pinned intent has no activity to start.
        shadowOf(app).checkActivities(true)
        assertEquals(null, tap(activity, R.id.aboutRateApp))
        assertFalse(activity.isFinishing)
        assertTrue(currentFragment(activity) is AboutFragment)
        // The row still answers: once the intent can start, the next tap opens the store page.
        shadowOf(app).checkActivities(false)
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, tap(activity, R.id.aboutRateApp)!!.dataString)
    }

    @Test
    fun privacySettingsIsHiddenWhenConsentDoesNotRequireIt() {
        setUpDone()
        val activity = openAbout()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.aboutPrivacySettings).visibility)
    }

    @Test
    fun privacySettingsOpensThePrivacyOptionsFormAndLogsIt() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.REQUIRED
        setUpDone()
        val activity = openAbout()
        val row = activity.findViewById<View>(R.id.aboutPrivacySettings)
        assertEquals(View.VISIBLE, row.visibility)
        // The consent form answered at start (all granted); this time the user denies every purpose.
        UserMessagingPlatform.formGrants = false
        val events = FirebaseAnalytics.getInstance(app).a.events
        val before = events.size
        tap(activity, R.id.aboutPrivacySettings)
        val purposes = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("IABTCF_PurposeConsents", null)
        assertEquals("00000000000", purposes)
        val logged = events.drop(before).single { it.name == "ad_consent_shown" }
        assertEquals("user requested", logged.params.getString("consent_source"))
    }

    @Test
    fun usedLibrariesListsTheShippedLibrariesAndOpensTheirPages() {
        val activity = openAbout()
        activity.findViewById<View>(R.id.aboutOpenSourceLicenses).performClick()
        idle()
        assertTrue(currentFragment(activity) is UsedLibsFragment)
        val list = activity.findViewById<RecyclerView>(R.id.usedLibsRecyclerView)
        val names = app.resources.getStringArray(R.array.used_libs_names)
        val urls = app.resources.getStringArray(R.array.used_libs_urls)
        assertEquals(names.size, list.adapter!!.itemCount)
        val first = list.getChildAt(0)
        assertTrue(texts(first).contains(names[0]))
        first.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(urls[0], started.dataString)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
