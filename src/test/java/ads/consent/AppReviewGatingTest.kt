/*
 * Robolectric tests of when a review is requested. Each test saves request dates or a remote
 * value, calls requestReview, then polls until the stored count and the view model's state agree
 * before asserting on reviewInfoFlow. setUp builds the DataStore, the remote config and the view
 * model, and starts a main-thread collector so the state keeps updating; tearDown cancels that
 * scope. Waiting is done by idling the main looper in a loop, for at most ten seconds.
 */
package ads.consent

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import app.appstate.RemoteConfigRepository
import app.config.ProductConfigurationStore
import app.reviewservice.AppReviewService
import app.reviewstate.AppReviewState
import app.timezone.ConfigSupplier
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfigcore.RemoteConfigRegistry

/**
 * The review prompt's gating (AppReviewViewModel.requestReview): the view model is built
 * as the DI builds it, over the product-config DataStore file, remote config on its stand-in with
 * the repository's defaults (enabled, 5 requests, 1 day after the first, 160 days between reviews)
 * and the Play review library's FakeReviewManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppReviewGatingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The DataStore and the collector run in this scope. SupervisorJob keeps one failed child from
     * cancelling the others, and tearDown cancels them all.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private lateinit var store: ProductConfigurationStore
    private lateinit var remoteConfig: RemoteConfigRepository
    private lateinit var viewModel: AppReviewViewModel
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000.
     */
    private val day = 86_400_000L

    @Before
    fun setUp() {
        val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(scope = scope) { ConfigSupplier(context, 3).a() as File }
        store = ProductConfigurationStore(dataStore)
        remoteConfig = RemoteConfigRepository(FirebaseApp.getInstance().get(RemoteConfigRegistry::class.java).get("firebase"))
        viewModel = AppReviewViewModel(AppReviewService(FakeReviewManager(context), Dispatchers.IO), store, remoteConfig)
        // The interactive screens keep the review state collected (NoOpCoroutine); so does the test.
        @Suppress("UNCHECKED_CAST")
        val state = viewModel.state.value as StateFlow<AppReviewState>
        // Dispatchers.Main runs on Robolectric's main looper, so the collector only advances when
        // idle() is called.
        scope.launch(Dispatchers.Main) { state.collect {} }
        // Waits for the first state that holds a config, so state() never hits a null config in
        // the tests.
        awaitUntil { state.value.config != null }
    }

    @After
    fun tearDown() {
        // Cancelling first and then idling lets the main-looper collector process the
        // cancellation.
        scope.cancel()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun awaitUntil(condition: () -> Boolean) {
        // Ten-second deadline: once it passes, check throws IllegalStateException with "timed out"
        // and the test fails.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each pass runs the pending main-looper work, then sleeps 5 ms so the IO threads can
            // progress.
            idle()
            Thread.sleep(5)
        }
    }

    private fun count() = stored().totalRequestsForReviewCount

    /**
     * runBlocking reads the current stored value once.
     */
    private fun stored() = runBlocking { store.requestsForReview.first() }

    @Suppress("UNCHECKED_CAST")
    private fun state() = (viewModel.state.value as StateFlow<AppReviewState>).value.config!!

    /** Stores a request date and waits until the view model's state holds it. */
    private fun saveDate(setting: app.theme.flow.SettingSlider<Any?>, millis: Long) {
        runBlocking { setting.save(millis) }
        // A match on either date is enough, because this helper saves both the first and the last
        // request date.
        awaitUntil { state().dateOfFirstRequestForReview == millis || state().dateOfLastRequestForReview == millis }
    }

    /** Asks for a review and waits until the request is counted (or, when disabled, until it has run). */
    private fun request(source: String) {
        // Waiting for a higher count only works when the request is counted; a disabled request
        // would time out here, so the disabled test calls requestReview directly.
        val before = count()
        viewModel.requestReview(source)
        awaitUntil { count() > before }
        // Lets the view model's state catch up with the stored count, and a fetch finish.
        val counted = count()
        // The view model's state lags behind the store; waiting for the same count keeps
        // assertions off a stale config.
        awaitUntil { state().totalRequestsForReviewCount == counted }
        // A short sleep plus an idle gives a started fetch time to post its result.
        Thread.sleep(50)
        idle()
    }

    @Test
    fun firstRequestsWaitForTheMinimumCountThenTheReviewIsFetched() {
        // Four requests stay below the minimum of five, and the first request was just made, so
        // nothing is fetched.
        repeat(4) { request("timeFontChanged") }
        assertNull(viewModel.reviewInfoFlow.value)
        assertEquals(4L, count())
        assertNotEquals(0L, stored().dateOfFirstRequestForReview)

        // The fifth request reaches the minimum count, so a review is fetched and carries this
        // source.
        request("duplicateCreated")
        awaitUntil { viewModel.reviewInfoFlow.value != null }
        assertEquals("duplicateCreated", viewModel.reviewInfoFlow.value!!.source)
    }

    @Test
    fun aRequestOneDayAfterTheFirstFetchesBelowTheMinimumCount() {
        // A first request two days ago is past the one-day wait, so even the first counted request
        // fetches.
        saveDate(store.firstRequestForReviewDate, System.currentTimeMillis() - 2 * day)
        request("itemMovedUp")
        awaitUntil { viewModel.reviewInfoFlow.value != null }
        assertEquals("itemMovedUp", viewModel.reviewInfoFlow.value!!.source)
    }

    @Test
    fun afterAReviewTheNextWaitsTheDaysForNextReview() {
        // A first date 400 days ago leaves only the gap since the last review to decide. At 159
        // days, under 160, nothing is fetched.
        saveDate(store.firstRequestForReviewDate, System.currentTimeMillis() - 400 * day)
        saveDate(store.lastRequestForReviewDate, System.currentTimeMillis() - 159 * day)
        request("timeZoneUpdated")
        assertNull(viewModel.reviewInfoFlow.value)

        // At 161 days the 160-day gap has passed, so the next request fetches.
        saveDate(store.lastRequestForReviewDate, System.currentTimeMillis() - 161 * day)
        request("timeZoneUpdated")
        awaitUntil { viewModel.reviewInfoFlow.value != null }
    }

    @Test
    fun disabledByRemoteConfigARequestIsNeitherCountedNorFetched() {
        // A remote value of review_enable=false, in the client's store as the stand-in keeps values.
        val container = P4.ConfigContainer.builder().apply {
            // Copies every current value as a string, then overrides review_enable with "false".
            configs = org.json.JSONObject(remoteConfig.client.getAll().mapValues { (it.value as P4.ConfigValue).asString() } + ("review_enable" to "false"))
        }.build()
        // Saving into the client's store makes the next read see review_enable as false.
        remoteConfig.client.store.save(container)

        viewModel.requestReview("itemMovedDown")
        // With nothing counted there is no count to wait for, so the test sleeps a fixed 200 ms
        // and idles once.
        Thread.sleep(200)
        idle()
        // The count stays at zero, which shows the disabled request never reached the store.
        assertEquals(0L, count())
        assertNull(viewModel.reviewInfoFlow.value)
    }
}
