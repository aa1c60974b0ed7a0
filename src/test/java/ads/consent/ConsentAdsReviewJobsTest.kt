/*
 * Starts the app as a launcher would under Robolectric and checks the consent, ads, analytics,
 * remote config and review jobs that follow. Each test sets the UserMessagingPlatform controls
 * before starting MainActivity. It then polls through awaitUntil, which turns the main looper
 * while background work lands, until the asynchronous flow reaches the expected ad state, consent
 * value or log line. A Timber tree copies every log message into logs. The shared analytics
 * client's recorded events and consent are cleared before each test, and tearDown restores the UMP
 * controls for the next test.
 */
package ads.consent

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.state.AdsStateHolder
import app.configuration.preview.ConfigurationsPreviewAdapter
import app.di.AppComponent
import com.google.android.gms.ads.AdLoader
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.config.ui.AddClockSteps
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabs
import sk.quarofen.worldclock.config.ui.activity.editor.wizard.system.EditorWizardActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.ConfigRepository
import app.reviewstate.AppReviewState
import app.ui.ViewClickListener
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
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
import remoteconfigcore.RemoteConfigRegistry
import sk.quarofen.worldclock.DigiWorldClockApplication
import sk.quarofen.worldclock.MainActivity
import sk.quarofen.worldclock.StartClocks
import timber.log.Timber

/**
 * Consent, ads, analytics, remote config and the review prompt from the program's start: the
 * Application from the manifest, then the launcher activity (MainActivity, an interactive screen), on
 * the UMP, Mobile Ads, Firebase and Play review stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class ConsentAdsReviewJobsTest {
    /**
     * A getter rather than a stored value, so each access returns the Application Robolectric
     * created for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as DigiWorldClockApplication
    /**
     * The recorded events and consent that the tests assert on sit behind the a property of the
     * process-wide FirebaseAnalytics instance.
     */
    private val analytics get() = FirebaseAnalytics.getInstance(app).a
    /**
     * A copy-on-write list, because the tree may append from coroutine threads while the test
     * thread reads it inside awaitUntil.
     */
    private val logs = CopyOnWriteArrayList<String>()
    /**
     * Keeps only the message text and drops priority, tag and throwable;
     * theForegroundStateFollowsTheProcessLifecycle waits for an exact message.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logs += message
        }
    }

    @Before
    fun setUp() {
        // Planted per test instance and uprooted in tearDown, so logs only collects messages
        // logged while this test runs.
        Timber.plant(tree)
        // One analytics client per process: forget what earlier tests recorded.
        analytics.events.clear()
        analytics.consent.clear()
    }

    @After
    fun tearDown() {
        // Timber's forest is global: without this, the trees of earlier tests would keep receiving
        // log calls.
        Timber.uproot(tree)
        // Restores the controls that tests which set none rely on: consent not required, a form
        // that grants every purpose, and no update failure.
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.NOT_REQUIRED
        UserMessagingPlatform.formGrants = true
        UserMessagingPlatform.updateFailure = null
    }

    /**
     * Polls condition for up to 10 seconds of wall time. Each round advances the main looper clock
     * by 10 ms, running tasks due by then, and sleeps 5 ms so DataStore and coroutine threads can
     * progress. check throws IllegalStateException with "timed out" once the deadline passes.
     */
    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** A returning user: the onboarding is done. */
    private fun finishOnboarding() = runBlocking { (app.appConfiguration as ConfigRepository).appInitDone.set(true) }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the activity's startup work
     * has begun when this returns.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Reads the ad state once; callers wrap it in awaitUntil because the consent flow sets it
     * asynchronously.
     */
    private fun adState(activity: MainActivity) = activity.getInteractiveViewModel().adsConfigurationService.adState.value

    @Test
    fun consentRequiredTheFormIsAnsweredAndMobileAdsStart() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.REQUIRED
        finishOnboarding()
        val activity = startMain()
        // The asserts below only run after the ad state has reached ready-to-load, the point at
        // which the consent flow has finished.
        awaitUntil { adState(activity) == ViewClickListener.AD_STATE_READY_TO_LOAD }
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(app).consentStatus)
        // The About screen's privacy settings row shows while UMP requires privacy options.
        assertEquals(true, activity.getInteractiveViewModel().productStateRepository.stateFlow.value)
        // A non-null initialization status is taken as the sign that Mobile Ads was started.
        assertTrue(MobileAds.getInitializationStatus() != null)
    }

    @Test
    fun analyticsConsentFollowsThePurposesTheFormStored() {
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.REQUIRED
        UserMessagingPlatform.formGrants = false
        finishOnboarding()
        startMain()
        // analytics_storage serves as the signal that consent has reached analytics at all; the
        // loop below then checks every type.
        awaitUntil { analytics.consent.getString("analytics_storage") != null }
        for (type in listOf("ad_storage", "analytics_storage", "ad_user_data", "ad_personalization")) {
            assertEquals(type, "denied", analytics.consent.getString(type))
        }
    }

    @Test
    fun duringOnboardingNoAdsAndAnalyticsConsentDenied() {
        val activity = startMain()
        awaitUntil { adState(activity) == ViewClickListener.AD_STATE_DO_NOT_SHOW }
        assertEquals("denied", analytics.consent.getString("analytics_storage"))
        assertFalse(activity.getInteractiveViewModel().adsConfigurationService.initialized.get())
    }

    @Test
    fun whenConsentGatheringFailsNoAdsAreShown() {
        // requestedAdUnits persists across tests, so it is emptied first or earlier requests would
        // break the empty-list check.
        AdLoader.requestedAdUnits.clear()
        // Any update failure must leave the flow on do-not-show, even with onboarding finished.
        UserMessagingPlatform.updateFailure = FormError(2, "no network")
        finishOnboarding()
        val activity = startMain()
        awaitUntil { adState(activity) == ViewClickListener.AD_STATE_DO_NOT_SHOW }
        assertFalse(activity.getInteractiveViewModel().adsConfigurationService.initialized.get())
        // The main list shows and asks for no ad.
        awaitUntil { activity.findViewById<View>(R.id.mainConfigRecyclerView) != null }
        AddClockSteps.idle()
        assertEquals(emptyList<String>(), AdLoader.requestedAdUnits)
    }

    /**
     * The screens with a native ad (the main list, a clock's tabbed editor on its General
     * tab, the wizard's General step) ask for it only once the consent flow's ad state allows ads.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @Test
    fun nativeAdsAreAskedForOnceConsentIsGivenOnEachScreenWithAnAd() {
        AdLoader.requestedAdUnits.clear()
        UserMessagingPlatform.updateReports = ConsentInformation.ConsentStatus.REQUIRED
        StartClocks.store(app, "Europe/Paris")
        // How many ads were asked for when the consent flow made ads ready to load.
        val adState = (((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).notificationProvider.get() as AdsStateHolder).adState
        // -1 means not yet recorded. If ready-to-load never arrives the value stays -1, and the
        // assert on 0 fails.
        var beforeConsent = -1
        // Unconfined runs the collector on the thread that sets the state, right as it is set, so
        // the count is taken before any request that the new state triggers.
        val watch = GlobalScope.launch(Dispatchers.Unconfined) {
            adState.first { it == ViewClickListener.AD_STATE_READY_TO_LOAD }
            beforeConsent = AdLoader.requestedAdUnits.size
        }
        // The first request, awaited just below, comes from the main list once consent allows ads.
        val main = AddClockSteps.startApp()
        awaitUntil { AdLoader.requestedAdUnits.size == 1 }
        // 0 shows that no ad was asked for while ads were not yet loadable.
        assertEquals(0, beforeConsent)
        // The stand-in has no fill: the list's ad slot stays collapsed.
        val list = main.findViewById<RecyclerView>(R.id.mainConfigRecyclerView)
        assertFalse((list.adapter as ConfigurationsPreviewAdapter).showNativeAd)

        // The clock's card opens its tabbed editor: the General tab asks for an ad, the other tabs for none.
        awaitUntil { (0 until list.childCount).any { list.getChildAt(it).id == R.id.configurationPreview } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.id == R.id.configurationPreview }
            .findViewById<View>(R.id.configurationPreviewViewHolderContent).performClick()
        AddClockSteps.idle()
        // Under Robolectric the click only records the started intent; building
        // EditorTabbedActivity from shadowOf(main).nextStartedActivity actually starts it with
        // that intent.
        val editor = Robolectric.buildActivity(EditorTabbedActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The editor opens on its General tab, which brings the second request.
        awaitUntil { AdLoader.requestedAdUnits.size == 2 }
        // The ad card stays hidden after the request, as the list's slot did.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.configNativeAdCardView).visibility)
        // Visiting the other three tabs must add no request, so the count is still 2 afterwards.
        for (tab in listOf(R.id.fragment_editor_appearance, R.id.fragment_editor_background, R.id.fragment_editor_click)) {
            EditorTabs.tab(editor, tab)
        }
        AddClockSteps.idle()
        assertEquals(2, AdLoader.requestedAdUnits.size)

        // Adding a clock: the wizard's General step asks for its own ad.
        main.findViewById<View>(R.id.mainConfigFab).performClick()
        AddClockSteps.awaitPreview(main, "chooseTimezoneConfigurationPreviewView")
        AddClockSteps.openBlackAndWhiteStyles(main)
        // The wizard is reached through the user's own steps: the zone preview, the
        // black-and-white styles, then style 1. The intent that pickStyle returns builds the
        // wizard.
        val wizard = Robolectric.buildActivity(EditorWizardActivity::class.java, AddClockSteps.pickStyle(main, 1)).setup().get()
        AddClockSteps.awaitPreview(wizard, "editorWizardGeneralPreviewView")
        // The third request comes from the wizard's General step.
        awaitUntil { AdLoader.requestedAdUnits.size == 3 }
        assertEquals(View.GONE, wizard.findViewById<View>(R.id.configNativeAdCardView).visibility)
        // All three requests are for the same native unit: list, editor, wizard.
        assertEquals(listOf("native", "native", "native"), AdLoader.requestedAdUnits)
        // Only matters if ready-to-load never came; otherwise first has already returned and the
        // coroutine has ended.
        watch.cancel()
    }

    @Test
    fun remoteConfigIsFetchedAtStartAndKeepsItsDefaults() {
        // Looks up the remote config client registered under "firebase" on the default
        // FirebaseApp.
        val client = FirebaseApp.getInstance().get(RemoteConfigRegistry::class.java).get("firebase")
        awaitUntil { client.fetches > 0 }
        assertEquals(3600L, client.settings.minimumFetchInterval)
        // With no fetched values the in-app defaults hold: review is enabled and needs 5 requests,
        // the figure the review test below relies on.
        assertTrue(client.getBoolean("review_enable"))
        assertEquals(5L, client.getLong("review_requiredMinimumRequests"))
    }

    @Test
    fun theFifthReviewRequestLaunchesTheReviewFlowAndStoresItsDate() {
        finishOnboarding()
        val activity = startMain()
        @Suppress("UNCHECKED_CAST")
        val reviewViewModel = activity.pickerViewModel.value as AppReviewViewModel
        @Suppress("UNCHECKED_CAST")
        val state = reviewViewModel.state.value as StateFlow<AppReviewState>
        // config stays null until the stored review bookkeeping has been read.
        awaitUntil { state.value.config != null }
        for (i in 1..5) {
            // Each request waits until the stored count has risen, so the five requests are
            // counted one at a time rather than racing each other's writes.
            val before = state.value.config!!.totalRequestsForReviewCount
            reviewViewModel.requestReview("itemMovedUp")
            awaitUntil { state.value.config!!.totalRequestsForReviewCount > before }
        }
        awaitUntil { analytics.events.any { it.name == "review_launch_called" } }
        assertEquals("itemMovedUp", analytics.events.first { it.name == "review_launch_called" }.params!!.getString("review_source"))
        // 0 means no date has been stored; a launched review writes a nonzero one.
        awaitUntil { state.value.config!!.dateOfLastRequestForReview != 0L }
    }

    @Test
    fun theForegroundStateFollowsTheProcessLifecycle() {
        // On a device lifecycle-process's startup provider does this before any activity starts
        // (Robolectric runs no manifest provider, and this manifest, merged by no tool, lists none).
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        finishOnboarding()
        startMain()
        // This exact message appears once ProcessLifecycleOwner reports the process in the
        // foreground.
        awaitUntil { logs.contains("Foreground state changed, isInForeground=true") }
    }
}
